package com.belraria.configer;

/**
 * Keys of the outside platforms the app talks to. The WeChat app id is set from the payment
 * order the server answers, before the payment is started.
 */
public class ThirdPartConfig {

    public static String WXAPP_ID = "YOUR_WX_APP_ID";
}
