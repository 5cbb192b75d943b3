/*
 * Holds one store and its products as nested Serializable objects. supplierInfo carries the
 * store's name, address, picture and position, and products is a list of GoodsModel. Each
 * GoodsModel bundles a ProductMain (id, name, detail type), a ProductImage (main picture), a
 * ProductDescription (specifications) and a list of ProductSkuModel entries, each with one price.
 * Every value at the bottom is a String, and every object starts empty and is filled through
 * setters. Any level from the store down to a price can therefore be null, and a reader must check
 * each step of the chain.
 */
package com.netease.nim.yunduo.author.bean.nearby;

import java.io.Serializable;
import java.util.List;

/**
 * A store's home: the store (supplierInfo) and its products.
 */
public class NearbyStoreModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private StoreModel supplierInfo;
    private List<GoodsModel> products;

    /**
     * Static nested and Serializable, so it can be built without an outer instance and written
     * along with it. The same holds for each nested class below.
     */
    public static class StoreModel implements Serializable {
        private static final long serialVersionUID = 1L;
        private String orgName;
        private String address;
        private String imageUrl;
        /**
         * Latitude and longitude are text. Placing the store on a map needs both parsed to
         * numbers, and a null or malformed value fails at that point, not here.
         */
        private String latitude;
        private String longitude;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Each part is a separate object. Reading a product's name therefore means calling
     * getProductMain().getMedicalName(), which throws NullPointerException if productMain was
     * never set.
     */
    public static class GoodsModel implements Serializable {
        private static final long serialVersionUID = 1L;
        private ProductMain productMain;
        private ProductImage productImage;
        private ProductDescription productDescription;
        /**
         * One product can have several skus, each with its own price. This list may be empty or
         * null, so code that picks the first price must check for both.
         */
        private List<ProductSkuModel> productSku;

        public ProductMain getProductMain() {
            return productMain;
        }

        public void setProductMain(ProductMain productMain) {
            this.productMain = productMain;
        }

        public ProductImage getProductImage() {
            return productImage;
        }

        public void setProductImage(ProductImage productImage) {
            this.productImage = productImage;
        }

        public ProductDescription getProductDescription() {
            return productDescription;
        }

        public void setProductDescription(ProductDescription productDescription) {
            this.productDescription = productDescription;
        }

        public List<ProductSkuModel> getProductSku() {
            return productSku;
        }

        public void setProductSku(List<ProductSkuModel> productSku) {
            this.productSku = productSku;
        }
    }

    public static class ProductMain implements Serializable {
        private static final long serialVersionUID = 1L;
        private String uuid;
        private String medicalName;
        private String detailType;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getMedicalName() {
            return medicalName;
        }

        public void setMedicalName(String medicalName) {
            this.medicalName = medicalName;
        }

        public String getDetailType() {
            return detailType;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }
    }

    public static class ProductImage implements Serializable {
        private static final long serialVersionUID = 1L;
        private String mainImageUrl;

        public String getMainImageUrl() {
            return mainImageUrl;
        }

        public void setMainImageUrl(String mainImageUrl) {
            this.mainImageUrl = mainImageUrl;
        }
    }

    public static class ProductDescription implements Serializable {
        private static final long serialVersionUID = 1L;
        private String specifications;

        public String getSpecifications() {
            return specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }
    }

    public static class ProductSkuModel implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * A String as received. Comparing or adding prices needs parsing first.
         */
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public StoreModel getSupplierInfo() {
        return supplierInfo;
    }

    public void setSupplierInfo(StoreModel supplierInfo) {
        this.supplierInfo = supplierInfo;
    }

    /**
     * Returns the stored list, not a copy. It is null until setProducts is called.
     */
    public List<GoodsModel> getProducts() {
        return products;
    }

    public void setProducts(List<GoodsModel> products) {
        this.products = products;
    }
}
