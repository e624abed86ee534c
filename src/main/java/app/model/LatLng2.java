/*
 * Mutable, serializable latitude and longitude pair with value-based equality and a fixed-format
 * text form.
 */
package app.model;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

public class LatLng2 implements Serializable {
    public double latitude;
    public double longitude;

    public String formatCoordinates() {
        // The English locale keeps the decimal separator a period whatever the device locale. With
        // eight decimals, (1.5, -2) gives 1.50000000,-2.00000000.
        return String.format(Locale.ENGLISH, "%.8f,%.8f", latitude, longitude);
    }

    public LatLng2() {}
    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LatLng2 latLng2 = (LatLng2) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        return Double.compare(latLng2.latitude, latitude) == 0 && Double.compare(latLng2.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

    @Override
    public String toString() {
        return formatCoordinates();
    }
}
