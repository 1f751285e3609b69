/*
 * Holds the hospitals the program knows as constants of one enum nested in an interface, each
 * carrying a full name, an abbreviation and a code kept as a string. Callers reach an entry
 * through the constant itself and read its three values through getters; nothing here looks an
 * entry up by value. Each constant is a single instance shared across the JVM, so a setter call
 * changes what every later reader of that constant sees, and nothing restores the declared values.
 */
package com.df.spi.hospital.enums;

/**
 * Declares no methods, so it acts only as a namespace: the enum is written
 * HospitalEnum.HOSPITAL_INFO, and as a member type of an interface it is implicitly public and
 * static, so no instance of the interface is ever needed to use it.
 */
public interface HospitalEnum {

    /**
     * Each constant passes name, abbreviation and code in that order. Codes rise by one in
     * declaration order, six digits up to 100099 and then seven digits from 1000100 on, with
     * 100002 and 100016 not used. Compared as strings, "1000100" sorts before "100099" because
     * their fifth characters are '1' and '9', so ordering by code needs a numeric parse. The
     * values() and ordinal() methods follow declaration order, not code order.
     */
    enum HOSPITAL_INFO {

        //江苏省人民医院
        JSPH("江苏省人民医院", "jsph", "100001"),
        //石河子第一附属医院
        SDYFY("石河子第一附属医院", "sdyfy", "100003"),
        //锦州医科大学附属第一医院
        JZMU1H("锦州医科大学附属第一医院", "jzmu1h", "100004"),
        //沈阳二〇四医院
        SY204("沈阳二〇四医院", "sy204", "100005"),
        //厦门妇幼
        XMFY("厦门妇幼", "xmfy", "100006"),
        //延安市中医院
        YASZYYY("延安市中医院", "yaszyyy", "100007"),
        //广州中山六院
        ZS6Y("广州中山六院", "zs6y", "100008"),
        //沈阳菁华医院
        SYJHYY("沈阳菁华医院", "syjhyy", "100009"),
        //牡丹江市妇女儿童保健医院
        MDJSFNETYY("牡丹江市妇女儿童保健医院", "mdjsfnetyy", "100010"),
        //益阳妇幼保健院
        YYSFYBJY("益阳妇幼保健院", "yysfybjy", "100011"),
        //鹤壁人民
        HBRM("鹤壁人民", "hbrm", "100012"),
        //淮安妇幼保健院
        HASFY("淮安妇幼保健院", "hasfy", "100013"),
        //梧州工人医院
        WZGRYY("梧州工人医院", "wzgryy", "100014"),
        //天津医科大学第二医院
        TJMUSH("天津医科大学第二医院", "tjmush", "100015"),
        //天津市第一中心医院
        TJFCH("天津市第一中心医院", "tjfch", "100017"),
        //徐州医科大学附属医院
        JSXYFY("徐州医科大学附属医院", "jsxyfy", "100018"),
        //安徽省立医院
        AHSLYY("安徽省立医院", "ahslyy", "100019"),
        //福建医科大学附属第一医院
        FYYY("福建医科大学附属第一医院", "fyyy", "100020"),
        //宁波市妇女儿童医院
        NBFNETYY("宁波市妇女儿童医院", "nbfnetyy", "100021"),
        //苏州大学附属第一医院
        SZDXDYFSYY("苏州大学附属第一医院", "SZDXDYFSYY", "100022"),
        //德州市人民医院
        DZSRMYY("德州市人民医院", "DZSRMYY", "100023"),
        //徐州矿务集团总医院
        XZKWJTZYY("徐州矿务集团总医院", "XZKWJTZYY", "100024"),
        //浙江大学医学院附属第四医院
        ZJDXYXYFSDSYY("浙江大学医学院附属第四医院", "XZKWJTZYY", "100025"),
        //徐州医科大学附属医院
        XZYKDXFSYY("徐州医科大学附属医院", "XZYKDXFSYY", "100026"),
        //广西区妇幼保健院
        GXQFYBJY("广西区妇幼保健院", "GXQFYBJY", "100027"),
        //鄂尔多斯妇产医院
        EEDSFCYY("鄂尔多斯妇产医院", "EEDSFCYY", "100028"),
        //中山博爱医院
        ZHBAYY("中山博爱医院", "ZHBAYY", "100029"),
        //山东省立医院
        SDSLYY("山东省立医院", "SDSLYY", "100030"),
        //河北医科大学第二医院
        HBYKDXDEYY("河北医科大学第二医院", "HBYKDXDEYY", "100031"),
        //空军军医大学第一附属医院-西京
        KJJYDXDYFSYY("空军军医大学第一附属医院-西京", "KJJYDXDYFSYY", "100032"),
        //连云港第一人民医院
        LYGDYRMYY("连云港第一人民医院", "LYGDYRMYY", "100033"),
        //皖北煤电集团总医院
        WBMDJTZYY("皖北煤电集团总医院", "wbmdjtzyy", "100034"),
        //常德市第一人民医院
        CDSDYRMYY("常德市第一人民医院", "CDSDYRMYY", "100035"),
        //安徽医科大学第一附属医院
        AHYKDXDYFSYY("安徽医科大学第一附属医院", "AHYKDXDYFSYY", "100036"),
        //黑龙江省医院
        HLJSYY("黑龙江省医院", "HLJSYY", "100037"),
        //佳木斯妇幼
        JMSFY("佳木斯妇幼", "JMSFY", "100038"),
        //阜阳市第六人民医院
        FYSDLRMYY("阜阳市第六人民医院", "FYSDLRMYY", "100039"),
        //赤峰妇产
        CFFC("赤峰妇产", "CFFC", "100040"),
        //曲靖市妇幼
        QJSFY("曲靖市妇幼", "QJSFY", "100041"),
        //柳州工人
        LZGR("柳州工人", "LZGR", "100042"),
        //合肥京东方
        HFJDF("合肥京东方", "HFJDF", "100043"),
        //辽宁省妇幼
        LNSFY("辽宁省妇幼", "LNSFY", "100044"),
        //丽水市人民医院
        LSSRMYY("丽水市人民医院", "LSSRMYY", "100045"),
        //海南大学第一附属医院
        HNDXDYFSYY("海南大学第一附属医院", "HNDXDYFSYY", "100046"),
        //南阳市第一人民医院
        NYSDYRMYY("南阳市第一人民医院", "NYSDYRMYY", "100047"),
        //贵阳康健医院
        GYKJYY("贵阳康健医院", "GYKJYY", "100048"),
        //武汉大学人民医院
        WHDXRMYY("武汉大学人民医院", "WHDXRMYY", "100049"),
        //攀枝花妇幼保健院
        PZHFYBJY("攀枝花妇幼保健院", "PZHFYBJY", "100050"),
        //河北医科大学第四医院
        HBYKDXDSYY("河北医科大学第四医院", "HBYKDXDSYY", "100051"),
        //昆医二附院
        KYEFY("昆医二附院", "KYEFY", "100052"),
        //石河子大学医学院第一附属医院
        SHZDXYXYDYFSYY("石河子大学医学院第一附属医院", "SHZDXYXYDYFSYY", "100053"),
        //南通市妇幼保健院
        NTSFYBJY("南通市妇幼保健院", "NTSFYBJY", "100054"),
        //顺德区妇幼
        SDQFY("顺德区妇幼", "SDQFY", "100055"),
        //黑龙江上德妇产
        HLJSDFC("黑龙江上德妇产", "HLJSDFC", "100056"),
        //内蒙古人民医院
        NMGRMYY("内蒙古人民医院", "NMGRMYY", "100057"),
        //石家庄四院
        SJZSY("石家庄四院", "SJZSY", "100058"),
        //株洲中心医院
        ZZZXYY("株洲中心医院", "ZZZXYY", "100059"),
        //天津五中心
        TJWZX("天津五中心", "TJWZX", "100060"),
        //江西省妇幼
        JXSFY("江西省妇幼", "JXSFY", "100061"),
        //中信湘雅
        ZXXY("中信湘雅", "ZXXY", "100062"),
        //衢州人民医院
        QZRMYY("衢州人民医院", "QZRMYY", "100063"),
        //乌海妇幼保健院
        WHFYBJY("乌海妇幼保健院", "WHFYBJY", "100064"),
        //太原中心医院
        TYZXYY("太原中心医院", "TYZXYY", "100065"),
        //威海市妇幼保健院
        WHSFYBJY("威海市妇幼保健院", "WHSFYBJY", "100066"),
        //洛阳妇幼
        LYFF("洛阳妇幼", "LYFY", "100067"),
        //贵阳妇幼
        GYFY("贵阳妇幼", "GYFY", "100068"),
        //厦门大学附属第一医院
        XMDXDYFSYY("厦门大学附属第一医院", "XMDXDYFSYY", "100069"),
        //新乡中心医院
        XXZXYY("新乡中心医院", "XXZXYY", "100070"),
        //桂平人民医院
        GPRMYY("桂平人民医院", "GPRMYY", "100071"),
        //广西医科大学第一附属医院
        GXYKDXDYFSYY("广西医科大学第一附属医院", "GXYKDXDYFSYY", "100072"),
        //云南省计生研究院
        YNSJSYJY("云南省计生研究院", "YNSJSYJY", "100073"),
        //贵港市人民医院
        GGSRMYY("贵港市人民医院", "GGSRMYY", "100074"),
        //南昌附二-东华医院
        DHYY("南昌附二-东华医院", "DHYY", "100075"),
        //连云港妇幼
        LYGFY("连云港妇幼", "LYGFY", "100076"),
        //九江市妇幼
        JJSFY("九江市妇幼", "JJSFY", "100077"),
        //瑞金市妇幼保健院
        RJSFYBJY("瑞金市妇幼保健院", "RJSFYBJY", "100078"),
        //三门峡黄河医院
        SMXHHYY("三门峡黄河医院", "SMXHHYY", "100079"),
        //濮阳市妇幼保健院
        PYSFY("濮阳市妇幼保健院", "PYSFY", "100080"),
        //南宁市第二人民医院
        NNSDERM("南宁市第二人民医院", "NNSDERM", "100081"),
        //山西省汾阳医院
        SXSFYYY("山西省汾阳医院", "SXSFYYY", "100082"),
        //盐城妇幼
        YCFY("盐城妇幼", "YCFY", "100083"),
        //重庆新桥医院
        CQAQYY("重庆新桥医院", "CQAQYY", "100084"),
        //内蒙古民族大学附医
        NMGMZDDFY("内蒙古民族大学附医", "NMGMZDDFY", "100085"),
        //新乡三附院
        XXSFY("新乡三附院", "XXSFY", "100086"),
        //天津天孕医院
        TJTYYY("天津天孕医院", "TJTYYY", "100087"),
        //西安交通大学第一附属医院
        XAJTDXDYFSYY("西安交通大学第一附属医院", "XAJTDXDYFSYY", "100088"),
        //宁德市闽东医院
        NDSMDYY("宁德市闽东医院", "NDSMDYY", "100089"),
        //临沂人民
        LYRM("临沂人民", "LYRM", "100090"),
        //武汉中心医院
        WHZXYY("武汉中心医院", "WHZXYY", "100091"),
        //南阳中心医院
        NYZXYY("南阳中心医院", "NYZXYY", "100092"),
        //西藏阜康医院
        XZFKYY("西藏阜康医院", "XZFKYY", "100093"),
        //沈阳九州家圆
        SYJZJY("沈阳九州家圆", "SYJZJY", "100094"),
        //伊犁妇幼保健院
        YLFYBJY("伊犁妇幼保健院", "YLFYBJY", "100095"),
        //运城中心医院
        LCZXYY("运城中心医院", "LCZXYY", "100096"),
        //湖州妇幼
        HZFY("湖州妇幼", "HZFY", "100097"),
        //n庆医科大
        CQYKD("n庆医科大", "CQYKD", "100098"),
        //景德镇市妇幼保健院
        JDZSFYBJY("景德镇市妇幼保健院", "JDZSFYBJY", "100099"),
        //滁州中西医结合医院
        CZZXYJHYY("滁州中西医结合医院", "CZZXYJHYY", "1000100"),
        //中大医院
        ZDYY("中大医院", "ZDYY", "1000101"),
        //文山州人民医院
        WSZRMYY("文山州人民医院", "WSZRMYY", "1000102"),
        //廊坊人民
        LFRM("廊坊人民", "LFRM", "1000103"),
        //宿迁妇幼保健院
        SQFYBJY("宿迁妇幼保健院", "SQFYBJY", "1000104"),
        //石家庄人民医院
        SJZRM("石家庄人民医院", "SQFYBJY", "1000105"),
        //清河县人民医院
        QHXRMYY("清河县人民医院", "QHXRMYY", "1000106"),
        //成都医学附属院
        CDYXFSY("成都医学附属院", "CDYXFSY", "1000107"),
        //日照市人民医院
        RZSRMYY("日照市人民医院", "RZSRMYY", "1000108"),
        //南昌大学第一附属医院
        NCDXDYFSYY("南昌大学第一附属医院", "NCDXDYFSYY", "1000109"),
        //六盘水区妇幼保健院
        LPSFYBJY("六盘水区妇幼保健院", "LPSFYBJY", "1000110"),
        //深圳二院
        SZEY("深圳二院", "SZEY", "1000111"),
        //郑州大学第一附属人民医院
        ZZDXDYFSRMYY("郑州大学第一附属人民医院", "ZZDXDYFSRMYY", "1000112"),
        //广西壮族自治区人民医院
        GXZZZZQRMYY("广西壮族自治区人民医院", "GXZZZZQRMYY", "1000113"),
        //邢台市不孕不育医院
        XTSBYBYYY("邢台市不孕不育医院", "XTSBYBYYY", "1000114"),
        //武汉第一
        WHDY("武汉第一", "WHDY", "1000115"),
        //惠州市第二妇幼保健院
        HZSDEFYBJY("惠州市第二妇幼保健院", "HZSDEFYBJY", "1000116"),
        //保定妇幼
        BDFY("保定妇幼", "BDFY", "1000117"),
        //玉林市第一人民医院
        YLSDYRMYY("玉林市第一人民医院", "YLSDYRMYY", "1000118"),
        //大理大学第一附属医院
        DLDXDYFDDYY("大理大学第一附属医院", "DLDXDYFDDYY", "1000119"),
        //赣南一附院
        GNYYY("赣南一附院", "赣南一附院", "1000120"),
        //海南医学院第二附属医院
        HNDXDEFSYY("海南医学院第二附属医院", "HNDXDEFSYY", "1000121"),
        //海南永远幸医院
        HNYXYY("海南永远幸医院", "HNYXYY", "1000122"),
        //嘉兴市妇幼保健院生殖医学中心
        JXSFYBJYSZYXZX("嘉兴市妇幼保健院生殖医学中心", "JXSFYBJYSZYXZX", "1000123"),
        //洛阳中心医院
        LYZXYY("洛阳中心医院", "LYZXYY", "1000124"),
        //南川人民医院
        NCRMYY("南川人民医院", "NCRMYY", "1000125"),
        //襄阳市第一人民医院
        XYSDYRMYY("襄阳市第一人民医院", "XYSDYRMYY", "1000126"),
        //无锡妇幼
        WXFY("无锡妇幼", "WXFY", "1000127"),
        //联勤保障部队第九八〇医院
        LQBZBDD980YY("联勤保障部队第九八〇医院", "LQBZBDD980YY", "1000128"),
        //湖北省中西医结合医院
        HBSZXYJJYY("湖北省中西医结合医院", "HBSZXYJJYY", "1000129"),
        //吉林省妇幼保健院
        JLSFYBJY("吉林省妇幼保健院", "JLSFYBJY", "1000130"),
        //中国医科大学盛京医院
        ZGYKDXSJYY("中国医科大学盛京医院", "ZGYKDXSJYY", "1000131"),
        //镇江妇幼
        ZJFY("镇江妇幼", "ZJFY", "1000132"),
        //浙江省台州医院
        TZYY("浙江省台州医院", "TZYY", "1000133"),
        //杭州市红十字会医院
        HZSHSZYY("杭州市红十字会医院", "HZSHSZYY", "1000134"),
        //绍兴市妇幼保健院
        SXSFYBJY("绍兴市妇幼保健院", "SXSFYBJY", "1000135"),
        //北京海淀妇幼
        BJHDFY("北京海淀妇幼", "BJHDFY", "1000136"),
        //衢州妇保
        QZFB("衢州妇保", "QZFB", "1000137"),
        //北京空军特色医学中心
        BJKJTSYXZX("北京空军特色医学中心", "BJKJTSYXZX", "1000138"),
        //北京朝阳妇产科医院
        BJCYFCKYY("北京朝阳妇产科医院", "", "1000139"),
        //河北省人民医院
        HBSRMYY("河北省人民医院", "", "1000140"),
        //宜昌三峡仁和
        YCSXRH("宜昌三峡仁和", "YCSXRH", "1000141"),
        //延安大学附属医院
        YADXFSYY("延安大学附属医院", "YADXFSYY", "1000142"),
        //上海同济医院
        SHTJYY("上海同济医院", "SHTJYY", "1000143"),
        //潍坊妇幼
        WFFY("潍坊妇幼", "WFFY", "1000144"),
        //右江民族医学院附属医院
        YJMZYXYFSYY("右江民族医学院附属医院", "YJMZYXYFSYY", "1000145"),
        //三明中西医结合医院
        SMZXYJHYY("三明中西医结合医院", "SMZXYJHYY", "1000146"),
        //锦州医科大
        JZYKD("锦州医科大", "JZYKD", "1000147"),
        //北海市人民医院
        BHSRMYY("北海市人民医院", "BHSRMYY", "1000148"),
        //武汉康健
        WHKJ("武汉康健","WHKJ","1000149"),
        //长沙市妇幼保健院
        CSSFYBJY("长沙市妇幼保健院","CSSFYBJY","1000150"),
        //上海长征医院
        SHCZYY("上海长征医院","SHCZYY","1000151"),
        //杭州市妇幼保健院
        HZSFYBJY("杭州市妇幼保健院","HZSFYBJY","1000152"),
        //山东中医药二
        SDZYYE("山东中医药二","SDZYYE","1000153"),
        //北京家园医院
        BJJYYY("北京家园医院","BJJYYY","1000154"),
        //自贡妇幼
        ZGFY("自贡妇幼","ZGFY","1000155"),
        //萍乡市妇幼保健院
        PXSFYBJJ("萍乡市妇幼保健院","PXSFYBJJ","1000156"),
        //湘潭中心医院
        XTZXYY("湘潭中心医院","XTZXYY","1000157"),
        //开封妇产
        KFFC("开封妇产","KFFC","1000158"),
        //周口市妇幼保健院
        ZKSFYBJY("周口市妇幼保健院","ZKSFYBJY","1000159"),
        //宣城人民医院
        XCRMYY("宣城人民医院","XCRMYY","1000160"),
        //重庆计生
        CQJS("重庆计生","CQJS","1000161"),
        //北三
        BS("北三","BS","1000162"),
        //聊城二院
        LCEY("聊城二院","LCEY","1000163"),
        //盘锦中心医院
        PJZXYY("盘锦中心医院","PJZXYY","1000164"),
        //马鞍山市妇幼保健院
        MASSFYBJY("马鞍山市妇幼保健院","MASSFYBJY","1000165"),
        //海南省中医院
        HNSZYY("海南省中医院","HNSZYY","1000166"),
        //铜陵妇幼
        TLFY("铜陵妇幼","TLFY","1000167"),
        //克拉玛依中心医院
        KLMYZXYY("克拉玛依中心医院","KLMYZXYY","1000168"),
        //徐州妇幼
        XZFY("徐州妇幼","XZFY","1000169"),
        //太和县人民医院
        THXRMYY("太和县人民医院","THXRMYY","1000170"),
        //齐齐哈尔第一医院
        QQHEDYYY("齐齐哈尔第一医院","QQHEDYYY","1000171"),
        //宜春妇幼保健院
        YCFYBJY("宜春妇幼保健院","YCFYBJY","1000172"),
        //合肥901
        HF901("合肥901","HF901","1000173"),
        //赤峰学院附属医院
        CFXYFSYY("赤峰学院附属医院","CFXYFSYY","1000174"),
        //厦门弘爱妇产医院
        XMHAFC("厦门弘爱妇产医院","XMHAFC","1000175"),
        //崇阳县人民医院
        CYXRMYY("崇阳县人民医院","CYXRMYY","1000176"),
        //成都妇女儿童医院
        CDFNETYY("成都妇女儿童医院","CDFNETYY","1000177"),
        //湖南省人民医院
        HNSRMYY("湖南省人民医院","HNSRMYY","1000178")
        ;

        /**
         * Full name as written in the declaration; the line comment above each constant repeats
         * the same text.
         */
        private String hospitalName;

        /**
         * Not a unique key. Some constants use lower case and others upper case, a few share the
         * same value, two hold an empty string and one holds the full name rather than letters. An
         * exact equals match on "jsph" would therefore miss an upper-case entry, and a match on a
         * shared value would hit more than one constant.
         */
        private String hospitalAbbr;

        /**
         * Stored as a string, so it is kept exactly as declared. Every declared value parses with
         * Integer.parseInt, since the largest, 1000178, is far below the int limit.
         */
        private String hospitalCode;

        /**
         * Enum constructors are implicitly private, so this runs once per constant during class
         * initialization, in declaration order, and never again. The three arguments are stored
         * without checks, so a null or empty argument would be kept as given.
         */
        HOSPITAL_INFO(String hospitalName, String hospitalAbbr, String hospitalCode) {
            // Assignments only; no value is trimmed, case-folded or derived from another.
            this.hospitalName = hospitalName;
            this.hospitalAbbr = hospitalAbbr;
            this.hospitalCode = hospitalCode;
        }

        /**
         * Returns the declared name unless setHospitalName has since been called on this same
         * constant.
         */
        public String getHospitalName() {
            return hospitalName;
        }

        /**
         * Replaces the name on the shared constant for all readers. Enum equals and hashCode
         * depend on identity, not on these fields, so the change does not affect how the constant
         * behaves as a map key, in a set or in a switch.
         */
        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        /**
         * Returns the abbreviation as currently stored, which may be empty for some constants.
         */
        public String getHospitalAbbr() {
            return hospitalAbbr;
        }

        /**
         * Overwrites the abbreviation on the shared instance. A later equals match on the old
         * value no longer finds this constant, and one on the new value may find it alongside
         * others that already use that value.
         */
        public void setHospitalAbbr(String hospitalAbbr) {
            this.hospitalAbbr = hospitalAbbr;
        }

        /**
         * Returns the code string as currently held. Declared codes are numeric text, but a value
         * passed to setHospitalCode is kept as given, so parsing the result can fail after a set
         * call.
         */
        public String getHospitalCode() {
            return hospitalCode;
        }
        /**
         * Overwrites the code on the shared instance with no check for format or for a clash with
         * another constant's code. Any table built earlier from getHospitalCode keeps the old
         * value until it is rebuilt.
         */
        public void setHospitalCode(String hospitalCode) {
            this.hospitalCode = hospitalCode;
        }
    }
}
