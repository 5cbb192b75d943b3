/*
 * Converts ActionShowTitleBean tab settings into MultiTitleBean rows and renames rows from the
 * showTitles of an ActionDetailsBean; the one-argument transformer passes position 0.
 */
package com.galsalor.lib_action.bean;

public class TransformerBean {
    public static MultiTitleBean transformer(ActionShowTitleBean actionShowTitleBean) {
        return transformer(actionShowTitleBean, 0);
    }

    public static MultiTitleBean transformer(ActionShowTitleBean actionShowTitleBean, int position) {
        MultiTitleBean multiTitleBean = new MultiTitleBean();
        // Only a "report" key becomes a composite key, which keeps report tabs with different
        // parameters or positions apart: key "report", selectUuid "a1", queryType 2 and position 3
        // give "report_a1_2_3".
        if (actionShowTitleBean.getKey().equals("report")) {
            multiTitleBean.setKey(actionShowTitleBean.getKey() + "_" + actionShowTitleBean.getParams().getSelectUuid() + "_" + actionShowTitleBean.getParams().getQueryType() + "_" + position);
        } else {
            multiTitleBean.setKey(actionShowTitleBean.getKey());
        }
        multiTitleBean.setName(actionShowTitleBean.getName());
        // getParams() is read for every key, not only report, so it must be non-null for each
        // input.
        multiTitleBean.setPageSize(actionShowTitleBean.getParams().getPageSize());
        multiTitleBean.setTotal(actionShowTitleBean.getTotal());
        multiTitleBean.setTip(actionShowTitleBean.getTip());

        multiTitleBean.setShow(1);
        return multiTitleBean;
    }

    public static MultiTitleBean transformerName(MultiTitleBean multiTitleBean, ActionDetailsBean actionDetailsBean) {
        for (int i = 0; i < actionDetailsBean.getShowTitles().size(); i++) {
            // Substring match: "report_a1_2_3" contains "report", so it takes that title's name.
            // The first matching entry wins, and with no match the row comes back unchanged.
            if (multiTitleBean.getKey().contains(actionDetailsBean.getShowTitles().get(i).getKey())) {
                multiTitleBean.setName(actionDetailsBean.getShowTitles().get(i).getName());
                return multiTitleBean;
            }
        }
        return multiTitleBean;
    }
}
