/*
 * Serializable text with a timestamp. toString returns only the text, which may be null.
 */
package app.model;

import java.io.Serializable;

public class StampedText implements Serializable {

    public long timestamp;
    public String text;

    @Override
    public String toString() {
        return text;
    }
}
