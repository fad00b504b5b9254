package model;

/**
 * One withdrawal option from the backend's list: its icon, id, amount and points price.
 */
public class WithdrawalOption {
    public int iconRes;
    public String id;
    public String amount;
    /**
     * Amount and points stay as the backend's strings; nothing here parses them.
     */
    public String points;
}
