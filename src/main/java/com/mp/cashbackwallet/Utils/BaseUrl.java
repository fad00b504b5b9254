/*
 * Builds each backend address by appending a fixed path to server(), and supplies the identity
 * parameters and public key text used by secure requests.
 */
package com.mp.cashbackwallet.Utils;

import java.util.HashMap;

/**
 * The backend's addresses. The server is a setting: system property "cashback.server" (ends with
 * "/"), read at each call, with a loopback default.
 */
public class BaseUrl {
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";
    /**
     * Computed once, when the instance is built. Unlike the getters, these two keep the server
     * that was set at that moment.
     */
    public final String appUpdateUrl = server() + "update";
    public final String appCloseUrl = server() + "closed";

    public static String server() {
        return System.getProperty("cashback.server", DEFAULT_SERVER);
    }

    public String getUserUrl() { return server() + "user"; }
    public String getUserRegisterUrl() { return server() + "register"; }
    public String getSpinPointsUpdateUrl() { return server() + "spin"; }
    public String getScratchPointsUpdateUrl() { return server() + "scratch"; }
    public String getPromocodeClaimUrl() { return server() + "promocode"; }
    public String getPubWithdrawalListUrl() { return server() + "withdrawal_list"; }
    public String getPubWithdrawalUPIUrl() { return server() + "withdraw_upi"; }
    public String getWithdrawalHistoryUrl() { return server() + "withdrawal_history"; }
    public String getAccountUpdateUrl() { return server() + "account"; }
    public String getVideoListUrl() { return server() + "videos"; }
    public String getVideoClaimUrl() { return server() + "video_claim"; }

    /**
     * The app's fixed identity, sent inside every secure request.
     */
    public HashMap<String, String> TokenInfo() {
        // A new map is built on every call, so a caller can add its own entries without affecting
        // later calls.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "cbw-7f3a91c2");
        map.put("APPSUUMM", "com.mp.cashbackwallet");
        map.put("token_id", "1");
        map.put("random_key_code", "cbw-client");
        return map;
    }

    // The backend's RSA public key, Base64 of its X.509 DER form.
    public String getKey() {
        return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArfMtmLWCOFdGCaAccTGDUJvdkTQ4nPJI5JNkdS1UOiYJyrInrI8wZAI+y1ArwY8EIbyW4pQMZy/kGyyuTLDKfgbV4YfGf+nw2mtMDSG/+JAl4mI/eg5U3+qecDEEk+xBWIPR3IoFZ0rOQwHArK6hdz7hQyt0mtiiKk6clOQY6MdWE01p6qp49dQrpVe7B/ZgtHdmIA4anypCqSmfoD6wW1N1Mnkf6OzYFCxjudi227bUwPIoEkZfcITrAy9cTRWzUdrqyHKWVBRn4t9gH8XFA3dy9OAi1SyY91qotauohQ0iOPY54L9FhRsWxnCKMnAtHr40PRbaoM24OqLgqNTb+wIDAQAB";
    }
}
