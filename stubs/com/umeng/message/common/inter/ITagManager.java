// Stand-in for the push SDK's ITagManager (com.umeng.message.common.inter): the result of a tag call,
// its status ("ok" on success) and message.
package com.umeng.message.common.inter;

public interface ITagManager {

    class Result {
        public String status;
        public String msg;

        public Result(String status, String msg) {
            this.status = status;
            this.msg = msg;
        }
    }
}
