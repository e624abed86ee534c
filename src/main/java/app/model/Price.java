/*
 * Serializable amount and currency pair. toString prints the amount and then the currency, for
 * example 9.99 USD.
 */
package app.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;

public class Price implements Serializable {

    public Currency currency;
    public BigDecimal amount;

    @Override
    public String toString() {
        return String.format("%s %s", amount, currency);
    }
}
