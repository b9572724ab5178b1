/*
 * Holds a currency's codes, name value, decimal count and server value as mutable fields, filled
 * through chained constructors and plain getters and setters.
 */
package mobi.ixtevan.benefitinapp.data;

public class Currency {

    private int currencyCode;
    private String numericCurrencyCode;
    private int currencyName;
    private int decimals;
    private int currencyToServer;

    /**
     * decimals and currencyToServer stay 0 with this constructor.
     */
    public Currency(int currencyCode, String numericCurrencyCode, int currencyName) {

        this.currencyCode = currencyCode;
        this.numericCurrencyCode = numericCurrencyCode;
        this.currencyName = currencyName;

    }

    /**
     * currencyToServer stays 0 here.
     */
    public Currency(int currencyCode, String numericCurrencyCode, int currencyName, int decimals) {

        this(currencyCode, numericCurrencyCode, currencyName);
        this.decimals = decimals;
    }

    /**
     * All five fields end as passed. The chained call first sets decimals to currencyToServer, and
     * the next line replaces it, so for decimals 2 and currencyToServer 5 the object holds 2 and
     * 5.
     */
    public Currency(int currencyCode, String numericCurrencyCode, int currencyName, int decimals, int currencyToServer) {

        this(currencyCode, numericCurrencyCode, currencyName, currencyToServer);
        this.decimals = decimals;
        this.currencyToServer = currencyToServer;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getNumericCurrencyCode() {
        return numericCurrencyCode;
    }

    public void setNumericCurrencyCode(String numericCurrencyCode) {
        this.numericCurrencyCode = numericCurrencyCode;
    }

    public int getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(int currencyName) {
        this.currencyName = currencyName;
    }

    public int getCurrencyToServer() {
        return currencyToServer;
    }

    public void setCurrencyToServer(int currencyToServer) {
        this.currencyToServer = currencyToServer;
    }

    public int getDecimals() {
        return decimals;
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }
}
