package com.df.sic.task.third.ccrm.utils;

import lombok.Data;

/**
 * SAX 解析 xml 片段的结果类型
 */
public class SaxFragmentContentHandler {

    /**
     * 节点 xpath 与文本值
     */
    @Data
    public static class SaxData {
        private String xpath;
        private String value;
    }
}
