package com.galsalor.lib_common.utils.cache.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The language table of one module (moduleKey, e.g. "common"), as the language service sends it.
 */
public class LanguageBean implements Serializable {
    private String moduleKey;
    private List<LanguageKVSBean> languageKVS;

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public List<LanguageKVSBean> getLanguageKVS() {
        return languageKVS;
    }

    public void setLanguageKVS(List<LanguageKVSBean> languageKVS) {
        this.languageKVS = languageKVS;
    }
}
