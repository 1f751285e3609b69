package com.df.sic.task.third.ccrm.utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX 解析 xml 片段：记下每个有文本内容的节点的 xpath 与值
 */
public class SaxFragmentContentHandler extends DefaultHandler {

    private final LinkedList<String> path = new LinkedList<>();
    private final StringBuilder text = new StringBuilder();
    private final List<SaxData> dataList = new ArrayList<>();

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        path.addLast(qName);
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String value = text.toString().trim();
        if (!value.isEmpty()) {
            dataList.add(new SaxData("/" + String.join("/", path), value));
        }
        text.setLength(0);
        path.removeLast();
    }

    public List<SaxData> getDataList() {
        return dataList;
    }

    /**
     * 节点 xpath 与文本值
     */
    @Data
    @AllArgsConstructor
    public static class SaxData {
        private String xpath;
        private String value;
    }
}
