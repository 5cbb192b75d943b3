package com.galsalor.lib_common.router;

import com.galsalor.lib_common.router.bean.MethodBean;

import java.util.HashMap;

/**
 * A module's methods by name, as ServiceFactory.putClass collects them.
 */
public class ApiMethod extends HashMap<String, MethodBean> {
}
