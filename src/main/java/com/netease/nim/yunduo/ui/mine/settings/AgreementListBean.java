package com.netease.nim.yunduo.ui.mine.settings;

import java.io.Serializable;

/**
 * An agreement or policy the site lists for the account.
 */
public class AgreementListBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
