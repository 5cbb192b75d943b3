/*
 * Serializable bean with two nested DTO lists: nodes, each a name and an operation, and
 * nodeDetails, each a name, content and time. currentNodeName is a separate string, and nothing
 * here ties it to any entry in either list.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * The review of an after-sale request: the stage it is at, its stages and the details of each.
 */
public class AuditInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String currentNodeName;
    private List<NodesDTO> nodes;
    /**
     * Kept separate from nodes, with no index or id linking the two lists.
     */
    private List<NodeDetailsDTO> nodeDetails;

    public static class NodesDTO implements Serializable {
        /**
         * Each nested class pins its own serialVersionUID, since Java serialization checks it for
         * each class separately.
         */
        private static final long serialVersionUID = 1L;
        private String name;
        /**
         * Free text; its values are not constrained here.
         */
        private String operation;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }
    }

    public static class NodeDetailsDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        private String name;
        private String content;
        /**
         * A plain string; nothing here parses it as a date.
         */
        private String time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public String getCurrentNodeName() {
        return currentNodeName;
    }

    public void setCurrentNodeName(String currentNodeName) {
        this.currentNodeName = currentNodeName;
    }

    public List<NodesDTO> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodesDTO> nodes) {
        this.nodes = nodes;
    }

    public List<NodeDetailsDTO> getNodeDetails() {
        return nodeDetails;
    }

    public void setNodeDetails(List<NodeDetailsDTO> nodeDetails) {
        this.nodeDetails = nodeDetails;
    }
}
