package model;

/**
 * One row of the withdrawal history.
 */
public class WithdrawalItem {
    public String date;
    /**
     * Kept as the backend's string and shown as "N Points".
     */
    public String points;
    public String message;
    public String status;
    public String type;
    public String account;
}
