/*
 * Serves one fixed HTML document over HTTP GET at /test/txt. The handler takes no input and keeps
 * no state, so every request gets the same text, and editing the literal changes the page for
 * every caller. Spring writes the returned String straight into the response body, with no
 * template engine and no model. The markup is a printable delivery-record form built from nested
 * tables with inline styles, and every field value is typed into the string itself.
 */
package com.df.sic.task.third.ccrm.controller;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/test")
public class TestController {

    /**
     * Only GET is mapped, so Spring rejects other HTTP methods on this path with 405 Method Not
     * Allowed. The method declares no parameters, so query strings and headers never reach the
     * output.
     */
    @GetMapping("/txt")
    public String getTxt(){
        // Every operand is a string literal, so the whole "+" chain is a Java constant expression
        // and is not rebuilt on each request. Embedded quotes must stay escaped as \" to keep the
        // literal valid, and the "\n" breaks only make the served source readable. The outer
        // 794-wide table sets the page width and centres a 658-wide content table. Each data table
        // begins with a display:none row whose cell widths fix the column widths, for example
        // 219*3 = 657 for the header row, 329*2 = 658 for the two-column blocks and 312*2 = 624
        // for the narrower ones. The table1 class draws only the top and left borders and td1 only
        // the right and bottom, so together they form a single-line grid with no doubled edges
        // between adjacent cells. The small empty tables with set heights serve as vertical
        // spacers.
        return "<html>\n" +
                "<head><title>示　例　妇　幼　中　心</title>\n" +
                "    <style type=\"text/css\"> .table1 {\n" +
                "        BORDER-RIGHT: #000000 0px solid;\n" +
                "        BORDER-TOP: #000000 1px solid;\n" +
                "        BORDER-LEFT: #000000 1px solid;\n" +
                "        BORDER-BOTTOM: #000000 0px solid\n" +
                "    }\n" +
                "\n" +
                "    .td1 {\n" +
                "        BORDER-RIGHT: #000000 1px solid;\n" +
                "        BORDER-TOP: #000000 0px solid;\n" +
                "        BORDER-LEFT: #000000 0px solid;\n" +
                "        BORDER-BOTTOM: #000000 1px solid\n" +
                "    } </style>\n" +
                "</head>\n" +
                "<body bgcolor=\"#005757\">\n" +
                "<table width=\"794\" align=\"center\" border=\"1\" cellspacing=\"0\" bordercolor=black rules=none bgcolor=\"#FFFFFF\">\n" +
                "    <tr>\n" +
                "        <td>\n" +
                "            <table width=\"658\" align=\"center\">\n" +
                "                <tr>\n" +
                "                    <td>\n" +
                "                        <table height=\"42\" align=\"center\">\n" +
                "                            <tr>\n" +
                "                                <td></td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                        <p align=\"center\"><span style=\"font-family: 宋体; font-size: 24px;font-weight: bold;\">示　例　妇　幼　中　心</span>\n" +
                "                        </p>\n" +
                "                        <table height=\"-4\" align=\"center\">\n" +
                "                            <tr>\n" +
                "                                <td></td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                        <p align=\"center\"><span\n" +
                "                                style=\"font-family: 宋体; font-size: 28px;font-weight: bold;\">分娩记录</span></p>\n" +
                "                        <table width=\"657\" height=\"21\">\n" +
                "                            <tr style=\"display:none\">\n" +
                "                                <td width=\"219\"> </td>\n" +
                "                                <td width=\"219\"> </td>\n" +
                "                                <td width=\"219\"> </td>\n" +
                "                            </tr>\n" +
                "                            <tr>\n" +
                "                                <td><p><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">姓名：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">张**</span></p></td>\n" +
                "                                <td><p align=\"center\"><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">第 </span>1\n" +
                "                                    <span style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\"> 页</span>\n" +
                "                                </p></td>\n" +
                "                                <td><p align=\"right\"><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">住院号：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">123</span></p></td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                        <hr></hr>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">基本信息:</span></p>\n" +
                "                        <table width=\"658\" height=\"48\" class=\"table1\" cellSpacing=0 cellPadding=0>\n" +
                "                            <tr style=\"display:none\">\n" +
                "                                <td width=\"329\"> </td>\n" +
                "                                <td width=\"329\"> </td>\n" +
                "                            </tr>\n" +
                "                            <tr>\n" +
                "                                <td class=td1><p><span style=\"font-family: 宋体; font-size: 14px;\">姓名：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">张**</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">年龄：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">30岁</span></p></td>\n" +
                "                                <td class=td1><p><span style=\"font-family: 宋体; font-size: 14px;\">入院时间：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">2024-03-11</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">分娩地点：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">本市</span></p></td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">分娩信息:</span></p>\n" +
                "                        <table width=\"658\" height=\"48\" class=\"table1\" cellSpacing=0 cellPadding=0>\n" +
                "                            <tr style=\"display:none\">\n" +
                "                                <td width=\"329\"> </td>\n" +
                "                                <td width=\"329\"> </td>\n" +
                "                            </tr>\n" +
                "                            <tr>\n" +
                "                                <td class=td1><p><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">手术或操作类别：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">会阴裂伤缝合术</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">指征：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">会阴裂伤</span></p></td>\n" +
                "                                <td class=td1><p><span style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">麻醉：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">双侧阴部神经阻滞+局麻</span></p>\n" +
                "                                </td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                        <table width=\"658\" height=\"24\" class=\"table1\" cellSpacing=0 cellPadding=0>\n" +
                "                            <tr style=\"display:none\">\n" +
                "                                <td width=\"329\"> </td>\n" +
                "                                <td width=\"329\"> </td>\n" +
                "                            </tr>\n" +
                "                            <tr>\n" +
                "                                <td class=td1><p><span style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">分娩前胎心变化：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">II类图形</span></p></td>\n" +
                "                                <td class=td1><p><span style=\"font-family: 宋体; font-size: 14px;\"> </span>\n" +
                "                                </p></td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">新生儿情况:</span></p>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;\">新生儿个数:</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">1个</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span></p>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">新生儿1个</span></p>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;\">胎儿情况:</span></p>\n" +
                "                        <table width=\"624\" height=\"48\" class=\"table1\" cellSpacing=0 cellPadding=0>\n" +
                "                            <tr style=\"display:none\">\n" +
                "                                <td width=\"312\"> </td>\n" +
                "                                <td width=\"312\"> </td>\n" +
                "                            </tr>\n" +
                "                            <tr>\n" +
                "                                <td class=td1><p><span style=\"font-family: 宋体; font-size: 14px;\">胎儿结局:</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">活产</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">,性别:</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">男性</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">身长:</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">50</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">cm,</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">体重:</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">3340</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">g</span></p></td>\n" +
                "                                <td class=td1><p><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">胎儿娩出时间：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">2024年03月11日23时36分</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">脐动脉血气分析PH:</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">7.345</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">,</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">窒息:</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">无窒息</span></p></td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                        <table width=\"624\" height=\"24\" class=\"table1\" cellSpacing=0 cellPadding=0>\n" +
                "                            <tr style=\"display:none\">\n" +
                "                                <td width=\"624\"> </td>\n" +
                "                            </tr>\n" +
                "                            <tr>\n" +
                "                                <td class=td1><p><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">新生儿Apgar评分:1分钟</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">10</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">分,5分钟</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">10</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">分,10分钟</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">10</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">分</span></p></td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span></p>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">胎盘情况：</span></p>\n" +
                "                        <table width=\"624\" height=\"120\" class=\"table1\" cellSpacing=0 cellPadding=0>\n" +
                "                            <tr style=\"display:none\">\n" +
                "                                <td width=\"312\"> </td>\n" +
                "                                <td width=\"312\"> </td>\n" +
                "                            </tr>\n" +
                "                            <tr>\n" +
                "                                <td class=td1><p><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">胎盘娩出时间：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">2024年03月11日23时40分</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">胎盘大小：长</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">22</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">cm*宽</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">20</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">cm厚</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">2</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">cm</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">胎盘重量：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">530</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">g</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">胎盘/胎膜完整度：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">完整</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">胎盘特殊情况：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">无</span></p></td>\n" +
                "                                <td class=td1><p><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">脐带插入位置：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">脐带中央插入</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">胎膜破裂部位:</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">＞7cm</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">脐带长度：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">56</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">cm</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">脐带异常：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">无</span></p></td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span></p>\n" +
                "                        <table width=\"658\" height=\"240\" class=\"table1\" cellSpacing=0 cellPadding=0>\n" +
                "                            <tr style=\"display:none\">\n" +
                "                                <td width=\"329\"> </td>\n" +
                "                                <td width=\"329\"> </td>\n" +
                "                            </tr>\n" +
                "                            <tr>\n" +
                "                                <td class=td1><p><span style=\"font-family: 宋体; font-size: 14px;\">临产时间：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">2024年03月11日22时00分</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">破膜时间：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">2024年03月11日23时20分</span>\n" +
                "                                    </p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">破膜方式：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">自然</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">宫口开全时间：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">2024年03月11日23时20分</span>\n" +
                "                                    </p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\"> </span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">羊水量：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">中</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">羊水性状：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">清</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">产程：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">一程：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">1</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">h</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">20</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">min</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">      二程：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">0</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">h</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">16</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">min</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">      三程：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">0</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">h</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">4</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">min</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">      总程：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">1</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">h</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">40</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">min</span></p></td>\n" +
                "                                <td class=td1><p><span style=\"font-family: 宋体; font-size: 14px;\">宫颈裂伤：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">无</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">阴道裂伤：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">无</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">会阴裂伤：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">I度</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">缝合：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">皮内缝合</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">出血量：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">200</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">ml</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">出血原因：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">无</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\"> </span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">产时并发症:</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">无</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">危重抢救:</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">无</span></p>\n" +
                "                                    <p><span style=\"font-family: 宋体; font-size: 14px;\">其他处理:</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">无</span></p></td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">特殊用药及剂量：</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">缩宫素</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">卡孕栓</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span></p>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">卡孕栓给药途径及剂量：</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">舌下给药</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">舌下给药剂量</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">1</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">mg </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span></p>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">缩宫素给药途径及剂量：</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">肌肉注射</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">肌肉注射剂量</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">10</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">IU </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">静脉给药</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">静脉给药剂量</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">20</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">IU </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span></p>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">血制品使用：</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">无</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\"> </span></p>\n" +
                "                        <table width=\"658\" height=\"72\" class=\"table1\" cellSpacing=0 cellPadding=0>\n" +
                "                            <tr style=\"display:none\">\n" +
                "                                <td width=\"658\"> </td>\n" +
                "                            </tr>\n" +
                "                            <tr>\n" +
                "                                <td class=td1><p><span style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">特殊情况及处理：</span>\n" +
                "                                </p>\n" +
                "                                    <p><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">阴道留置纱布：</span><span\n" +
                "                                            style=\"font-family: 宋体; font-size: 14px;\">无</span></p></td>\n" +
                "                            </tr>\n" +
                "                            <tr>\n" +
                "                                <td class=td1><p><span style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">产后诊断：</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">1、</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">宫内孕</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">39</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">周</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">0</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">天</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">，</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">G</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">2</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">P</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">2</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">，</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">LOA</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">，</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\">已娩</span><span\n" +
                "                                        style=\"font-family: 宋体; font-size: 14px;\"> 2.足月新生儿 3.GBS阳性 4.消瘦（BMI17.42）</span>\n" +
                "                                </p></td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                        <p><span style=\"font-family: 宋体; font-size: 14px;\"> </span></p>\n" +
                "                        <p align=\"right\"><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">接生者：</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">赵*  钱*</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">      </span>\n" +
                "                        </p>\n" +
                "                        <p align=\"right\"><span style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">缝合者: </span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">赵*</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">      </span>\n" +
                "                        </p>\n" +
                "                        <p align=\"right\"><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">看台医生：</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">钱**</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">      </span>\n" +
                "                        </p>\n" +
                "                        <p align=\"right\"><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;font-weight: bold;\">巡回者：</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">孙**</span><span\n" +
                "                                style=\"font-family: 宋体; font-size: 14px;\">      </span>\n" +
                "                        </p>\n" +
                "                        <table height=\"40\" align=\"center\">\n" +
                "                            <tr>\n" +
                "                                <td></td>\n" +
                "                            </tr>\n" +
                "                        </table>\n" +
                "                    </td>\n" +
                "                </tr>\n" +
                "            </table>\n" +
                "        </td>\n" +
                "    </tr>\n" +
                "</table>\n" +
                "</body> </html>";
    }
}
