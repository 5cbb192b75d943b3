/*
 * Serializable holder for a list of brands, each with a uuid, a brand name and one picture URL.
 * The nested class is Serializable too, so an instance and its list can go through Java
 * serialization.
 */
package com.netease.nim.yunduo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The brands of a health category.
 */
public class HealthBrandModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<BrandModel> brandModels;

    public static class BrandModel implements Serializable {
        private static final long serialVersionUID = 1L;
        public String uuid;
        public String brandName;
        public String imgUrl1;
    }
}
