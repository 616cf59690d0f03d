package com.androidsocialnetworks.lib.c;

/** Stand-in for the social network library's login listener. */
public interface b_2 {
    void onLoginSuccess(int socialNetworkID);

    void onError(int socialNetworkID, String requestID, String errorMessage, Object data);
}
