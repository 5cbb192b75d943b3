/*
 * Gathers the extra data attached to an order into one serializable bean. The data covers the
 * plain product and address fields, Person records for buyer, payer and collector, an NftProduct
 * description, and lists of students, blocks and transactions. Which fields hold values depends on
 * what the sender filled in; any other reference field reads null and the primitives read 0 or
 * false. The two nested static classes are plain beans that implement Serializable themselves, so
 * an ExtInfo graph can go through Java serialization as long as the Student and BlockEntity
 * elements allow it too. No field is derived from another.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import com.netease.nim.yunduo.ui.order.entity.BlockEntity;
import java.io.Serializable;
import java.util.List;

/**
 * What else an order carries: its product, type, the start and address; for a course the students,
 * buyer and payer; for a digital collectible the collector, the product on the chain, its blocks
 * and transactions.
 */
public class ExtInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * An int code, while subType is a String; no constants are defined here, so their meanings
     * live wherever the values are compared.
     */
    private int type;
    private String subType;
    /**
     * These top-level product fields are separate from the nested NftProduct, which has a
     * productName of its own; either may be set without the other.
     */
    private String productName;
    private String productUuid;
    private String productImage;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean started;
    private String address;
    /**
     * Three separate references of the same Person type; any of them may be null when the order
     * has no such party.
     */
    private Person buyer;
    private Person payer;
    private Person collector;
    private NftProduct product;
    private List<Student> students;
    /**
     * Both lists share the BlockEntity element type, so they differ only by the field that holds
     * them; passing one where the other is meant compiles without complaint.
     */
    private List<BlockEntity> blocks;
    private List<BlockEntity> transactions;

    /**
     * A party to the order, reused for buyer, payer and collector; its type is a free string, not
     * checked against any set of values.
     */
    public static class Person implements Serializable {
        /**
         * Each class carries its own serialized-form version, independent of the outer class.
         */
        private static final long serialVersionUID = 1L;
        private String name;
        private String type;
        private String photoUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }
    }

    /**
     * Describes the on-chain product in detail: author, publisher, description, total, hash,
     * certification time, storage address and several file links, plus a list of large image
     * links. Every value is a String or a list of Strings.
     */
    public static class NftProduct implements Serializable {
        private static final long serialVersionUID = 1L;
        private String productName;
        private String author;
        private String publisher;
        private String description;
        /**
         * The total is text, so a caller that needs a number must parse it and handle null or
         * non-numeric input.
         */
        private String total;
        private String hash;
        /**
         * Stored as given; no date parsing or format check happens here.
         */
        private String certTime;
        private String storageAddress;
        private String fileUrl;
        private String textureUrl;
        private String pdfFileUrl;
        private String pdfCloverFileUrl;
        /**
         * Null until set; the setter stores the given list itself, so changes made to it
         * afterwards show through the getter.
         */
        private List<String> maxImagesList;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getCertTime() {
            return certTime;
        }

        public void setCertTime(String certTime) {
            this.certTime = certTime;
        }

        public String getStorageAddress() {
            return storageAddress;
        }

        public void setStorageAddress(String storageAddress) {
            this.storageAddress = storageAddress;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getTextureUrl() {
            return textureUrl;
        }

        public void setTextureUrl(String textureUrl) {
            this.textureUrl = textureUrl;
        }

        public String getPdfFileUrl() {
            return pdfFileUrl;
        }

        public void setPdfFileUrl(String pdfFileUrl) {
            this.pdfFileUrl = pdfFileUrl;
        }

        public String getPdfCloverFileUrl() {
            return pdfCloverFileUrl;
        }

        public void setPdfCloverFileUrl(String pdfCloverFileUrl) {
            this.pdfCloverFileUrl = pdfCloverFileUrl;
        }

        public List<String> getMaxImagesList() {
            return maxImagesList;
        }

        public void setMaxImagesList(List<String> maxImagesList) {
            this.maxImagesList = maxImagesList;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    /**
     * Returns the primitive flag, which is false on any ExtInfo where it was never set.
     */
    public boolean getStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Person getBuyer() {
        return buyer;
    }

    public void setBuyer(Person buyer) {
        this.buyer = buyer;
    }

    public Person getPayer() {
        return payer;
    }

    public void setPayer(Person payer) {
        this.payer = payer;
    }

    public Person getCollector() {
        return collector;
    }

    public void setCollector(Person collector) {
        this.collector = collector;
    }

    /**
     * Returns the nested NftProduct, not the top-level product name; getProductName gives that
     * string.
     */
    public NftProduct getProduct() {
        return product;
    }

    public void setProduct(NftProduct product) {
        this.product = product;
    }

    /**
     * May return null when no students were set, so callers that iterate it should check first.
     */
    public List<Student> getStudents() {
        return students;
    }

    public void setStudents(List<Student> students) {
        this.students = students;
    }

    public List<BlockEntity> getBlocks() {
        return blocks;
    }

    /**
     * Replaces the reference outright; any earlier list is dropped, not merged.
     */
    public void setBlocks(List<BlockEntity> blocks) {
        this.blocks = blocks;
    }

    public List<BlockEntity> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<BlockEntity> transactions) {
        this.transactions = transactions;
    }
}
