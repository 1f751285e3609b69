/*
 * Response of a seal listing: a list of seals, each with a flag marking the default seal and a
 * download URL for its image.
 */
package com.df.spi.hospital.domain.ca.yiqianbao;

import java.util.List;

import lombok.Data;

/**
 * @Description 获取印章列表 返回参数
 */
@Data
public class YqbGetStampImageResp {

    private List<Item> seals;

    @Data
    public static class Item {

        /**
         * 是否默认印章
         */
        private Boolean defaultFlag;

        /**
         * 印章图片下载地址
         */
        private String url;

    }

}
