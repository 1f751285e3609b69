/*
 * Holds a fixed table of countries and regions as enum constants. Each constant carries a Chinese
 * name, a common English name, a formal full name, a two-letter code, a three-letter code and a
 * three-digit numeric code, all as strings. The six-argument constructor copies each row into
 * instance fields when the enum class is initialized, and the getters read those fields back.
 * queryCountryEnumByCode is the only lookup: it walks the constants in declaration order and
 * returns the first whose numeric code equals the argument exactly. The setters change fields on
 * constants that every caller shares, so a change made through setCountryCode also changes what
 * the lookup finds.
 */
package com.df.spi.hospital.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: 国家代码
 */
enum CountryCodeEnum {
    /**
     * Each row passes, in order, the Chinese name, the common English name, the formal full name,
     * the two-letter code, the three-letter code and the numeric code. The numeric code is kept as
     * a string so its leading zeros survive. For example, AFGHANISTAN stores "004", so
     * queryCountryEnumByCode("004") returns AFGHANISTAN while queryCountryEnumByCode("4") returns
     * null. The full name may be an empty string, as for ALAND_ISLANDS, so callers that show it
     * must handle "" as well as text.
     */
    AFGHANISTAN("阿富汗", "Afghanistan","the Islamic Republic of Afghanistan","AF",	"AFG",	"004"),
    ALAND_ISLANDS("奥兰群岛", "Aland Islands","","AX",	"ALA",	"248"),
    ALBANIA("阿尔巴尼亚", "Albania","the Republic of Albania","AL",	"ALB",	"008"),
    ALGERIA("阿尔及利亚", "Algeria","the People's Democratic Republic of Algeria","DZ",	"DZA",	"012"),
    AMERICAN_SAMOA("美属萨摩亚", "American Samoa","","AS",	"ASM",	"016"),
    ANDORRA("安道尔", "Andorra","the Principality of Andorra","AD",	"AND",	"020"),
    ANGOLA("安哥拉", "Angola","the Republic of Angola","AO",	"AGO",	"024"),
    ANGUILLA("安圭拉", "Anguilla","","AI",	"AIA",	"660"),
    ANTARCTICA("南极洲", "Antarctica","","AQ",	"ATA",	"010"),
    ANTIGUA_AND_BARBUDA("安提瓜和巴布达", "Antigua and Barbuda","","AG",	"ATG",	"028"),
    ARGENTINA("阿根廷", "Argentina","the Argentine Republic","AR",	"ARG",	"032"),
    ARMENIA("亚美尼亚", "Armenia","the Republic of Armenia","AM",	"ARM",	"051"),
    ARUBA("阿鲁巴", "Aruba","","AW",	"ABW",	"533"),
    AUSTRALIA("澳大利亚", "Australia","","AU",	"AUS",	"036"),
    AUSTRIA("奥地利", "Austria","the Republic of Austria","AT",	"AUT",	"040"),
    AZERBAIJAN("阿塞拜疆", "Azerbaijan","the Republic of Azerbaijan","AZ",	"AZE",	"031"),
    /**
     * The common English name can carry a parenthesized qualifier, as in "Bahamas (The)". Callers
     * that sort or match on countryName see the qualifier as part of the text, because nothing
     * here strips it.
     */
    BAHAMAS("巴哈马", "Bahamas (The)","the Commonwealth of The Bahamas","BS",	"BHS",	"044"),
    BAHRAIN("巴林", "Bahrain","the Kingdom of Bahrain","BH",	"BHR",	"048"),
    BANGLADESH("孟加拉国", "Bangladesh","the People's Republic of Bangladesh","BD",	"BGD",	"050"),
    BARBADOS("巴巴多斯", "Barbados","","BB",	"BRB",	"052"),
    BELARUS("白俄罗斯", "Belarus","the Republic of Belarus","BY",	"BLR",	"112"),
    BELGIUM("比利时", "Belgium","the Kingdom of Belgium","BE",	"BEL",	"056"),
    BELIZE("伯利兹", "Belize","","BZ",	"BLZ",	"084"),
    BENIN("贝宁", "Benin","the Republic of Benin","BJ",	"BEN",	"204"),
    BERMUDA("百慕大", "Bermuda","","BM",	"BMU",	"060"),
    BHUTAN("不丹", "Bhutan","the Kingdom of Bhutan","BT",	"BTN",	"064"),
    BOLIVIA("玻利维亚", "Bolivia","the Republic of Bolivia","BO",	"BOL",	"068"),
    BOSNIA_AND_HERZEGOVINA("波黑", "Bosnia and Herzegovina","","BA",	"BIH",	"070"),
    BOTSWANA("博茨瓦纳", "Botswana","the Republic of Botswana","BW",	"BWA",	"072"),
    BOUVET_ISLAND("布维岛", "Bouvet Island","","BV",	"BVT",	"074"),
    BRAZIL("巴西", "Brazil","the Federative Republic of Brazil","BR",	"BRA",	"076"),
    BRITISH_INDIAN_OCEAN_TERRITORY("英属印度洋领地", "British Indian Ocean Territory (the)","","IO",	"IOT",	"086"),
    BRUNEI_DARUSSALAM("文莱", "Brunei Darussalam","","BN",	"BRN",	"096"),
    BULGARIA("保加利亚", "Bulgaria","the Republic of Bulgaria","BG",	"BGR",	"100"),
    BURKINA_FASO("布基纳法索", "Burkina Faso","Burkina Faso","BF",	"BFA",	"854"),
    BURUNDI("布隆迪", "Burundi","the Republic of Burundi","BI",	"BDI",	"108"),
    CAMBODIA("柬埔寨", "Cambodia","the Kingdom of Cambodia","KH",	"KHM",	"116"),
    CAMEROON("喀麦隆", "Cameroon","the Republic of Cameroon","CM",	"CMR",	"120"),
    CANADA("加拿大", "Canada","","CA",	"CAN",	"124"),
    CAPE_VERDE("佛得角", "Cape Verde","the Republic of Cape Verde","CV",	"CPV",	"132"),
    CAYMAN_ISLANDS("开曼群岛", "Cayman Islands (the)","","KY",	"CYM",	"136"),
    CENTRAL_AFRICAN_REPUBLIC("中非", "Central African Republic (the)","the Central African Republic","CF",	"CAF",	"140"),
    CHAD("乍得", "Chad","the Republic of Chad","TD",	"TCD",	"148"),
    CHILE("智利", "Chile","the Republic of Chile","CL",	"CHL",	"152"),
    /**
     * Worked lookup: queryCountryEnumByCode("156") reaches this row after skipping the earlier
     * constants, compares "156" with "156", and returns CHINA. "CN" and "CHN" would not match,
     * because only the numeric field is compared.
     */
    CHINA("中国", "China","the People's Republic of China","CN",	"CHN",	"156"),
    CHRISTMAS_ISLAND("圣诞岛", "Christmas Island","","CX",	"CXR",	"162"),
    COCOS_KEELING_ISLANDS("科科斯（基林）群岛", "Cocos (Keeling) Islands (the)","","CC",	"CCK",	"166"),
    COLOMBIA("哥伦比亚", "Colombia","the Republic of Colombia","CO",	"COL",	"170"),
    COMOROS("科摩罗", "Comoros","the Union of the Comoros","KM",	"COM",	"174"),
    CONGO("刚果（布）", "Congo","the Republic of the Congo","CG",	"COG",	"178"),
    CONGO_THE_DEMOCRATIC_REPUBLIC_OF("刚果（金）", "Congo (the Democratic Republic of the)","the Democratic Republic of the Congo","CD",	"COD",	"180"),
    COOK_ISLANDS("库克群岛", "Cook Islands (the)","","CK",	"COK",	"184"),
    COSTA_RICA("哥斯达黎加", "Costa Rica","the Republic of Costa Rica","CR",	"CRI",	"188"),
    COTE_DIVOIRE("科特迪瓦", "Cote d'Ivoire","the Republic of Cote d'Ivoire","CI",	"CIV",	"384"),
    CROATIA("克罗地亚", "Croatia","the Republic of Croatia","HR",	"HRV",	"191"),
    CUBA("古巴", "Cuba","the Republic of Cuba","CU",	"CUB",	"192"),
    CYPRUS("塞浦路斯", "Cyprus","the Republic of Cyprus","CY",	"CYP",	"196"),
    CZECH_REPUBLIC("捷克", "Czech Republic (the)","the Czech Republic","CZ",	"CZE",	"203"),
    DENMARK("丹麦", "Denmark","the Kingdom of Denmark","DK",	"DNK",	"208"),
    DJIBOUTI("吉布提", "Djibouti","the Republic of Djibouti","DJ",	"DJI",	"262"),
    DOMINICA("多米尼克", "Dominica","the Commonwealth of Dominica","DM",	"DMA",	"212"),
    DOMINICAN_REPUBLIC("多米尼加", "Dominican Republic (the)","the Dominican Republic","DO",	"DOM",	"214"),
    ECUADOR("厄瓜多尔", "Ecuador","the Republic of Ecuador","EC",	"ECU",	"218"),
    EGYPT("埃及", "Egypt","the Arab Republic of Egypt","EG",	"EGY",	"818"),
    EL_SALVADOR("萨尔瓦多", "El Salvador","the Republic of El Salvador","SV",	"SLV",	"222"),
    EQUATORIAL_GUINEA("赤道几内亚", "Equatorial Guinea","the Republic of Equatorial Guinea","GQ",	"GNQ",	"226"),
    ERITREA("厄立特里亚", "Eritrea","","ER",	"ERI",	"232"),
    ESTONIA("爱沙尼亚", "Estonia","the Republic of Estonia","EE",	"EST",	"233"),
    ETHIOPIA("埃塞俄比亚", "Ethiopia","the Federal Democratic Republic of Ethiopia","ET",	"ETH",	"231"),
    FALKLAND_ISLANDS_MALVINAS("福克兰群岛（马尔维纳斯）", "Falkland Islands (the) [Malvinas]","","FK",	"FLK",	"238"),
    FAROE_ISLANDS("法罗群岛", "Faroe Islands (the)","","FO",	"FRO",	"234"),
    FIJI("斐济", "Fiji","the Republic of the Fiji Islands","FJ",	"FJI",	"242"),
    FINLAND("芬兰", "Finland","the Republic of Finland","FI",	"FIN",	"246"),
    FRANCE("法国", "France","the French Republic","FR",	"FRA",	"250"),
    FRENCH_GUIANA("法属圭亚那", "French Guiana","","GF",	"GUF",	"254"),
    FRENCH_POLYNESIA("法属波利尼西亚", "French Polynesia","","PF",	"PYF",	"258"),
    FRENCH_SOUTHERN_TERRITORIES("法属南部领地", "French Southern Territories (the)","","TF",	"ATF",	"260"),
    GABON("加蓬", "Gabon","the Gabonese Republic","GA",	"GAB",	"266"),
    GAMBIA("冈比亚", "Gambia (The)","the Republic of The Gambia","GM",	"GMB",	"270"),
    GEORGIA("格鲁吉亚", "Georgia","","GE",	"GEO",	"268"),
    GERMANY("德国", "Germany","he Federal Republic of Germany","DE",	"DEU",	"276"),
    GHANA("加纳", "Ghana","the Republic of Ghana","GH",	"GHA",	"288"),
    GIBRALTAR("直布罗陀", "Gibraltar","","GI",	"GIB",	"292"),
    GREECE("希腊", "Greece","the Hellenic Republic","GR",	"GRC",	"300"),
    GREENLAND("格陵兰", "Greenland","","GL",	"GRL",	"304"),
    GRENADA("格林纳达", "Grenada","","GD",	"GRD",	"308"),
    GUADELOUPE("瓜德罗普", "Guadeloupe","","GP",	"GLP",	"312"),
    GUAM("关岛", "Guam","","GU",	"GUM",	"316"),
    GUATEMALA("危地马拉", "Guatemala","the Republic of Guatemala","GT",	"GTM",	"320"),
    GUERNSEY("格恩西岛", "Guernsey","","GG",	"GGY",	"831"),
    GUINEA("几内亚", "Guinea","the Republic of Guinea","GN",	"GIN",	"324"),
    GUINEA_BISSAU("几内亚比绍", "Guinea-Bissau","the Republic of Guinea-Bissau","GW",	"GNB",	"624"),
    GUYANA("圭亚那", "Guyana","the Republic of Guyana","GY",	"GUY",	"328"),
    HAITI("海地", "Haiti","the Republic of Haiti","HT",	"HTI",	"332"),
    HEARD_ISLAND_AND_MCDONALD_ISLANDS("赫德岛和麦克唐纳岛", "Heard Island and McDonald Islands","","HM",	"HMD",	"334"),
    HOLY_SEE_VATICAN_CITY_STATE("梵蒂冈", "Holy See (the) [Vatican City State]","","VA",	"VAT",	"336"),
    HONDURAS("洪都拉斯", "Honduras","the Republic of Honduras","HN",	"HND",	"340"),
    /**
     * HONG_KONG, MACAO and TAIWAN_PROVINCE_OF_CHINA are separate constants with their own numeric
     * codes ("344", "446", "158"). A lookup by one of those codes returns that constant and not
     * CHINA.
     */
    HONG_KONG("香港（中国）", "Hong Kong","the Hong Kong Special Administrative Region of China","HK",	"HKG",	"344"),
    HUNGARY("匈牙利", "Hungary","the Republic of Hungary","HU",	"HUN",	"348"),
    ICELAND("冰岛", "Iceland","the Republic of Iceland","IS",	"ISL",	"352"),
    INDIA("印度", "India","the Republic of India","IN",	"IND",	"356"),
    INDONESIA("印度尼西亚", "Indonesia","the Republic of Indonesia","ID",	"IDN",	"360"),
    IRAN("伊朗", "Iran (the Islamic Republic of)","the Islamic Republic of Iran","IR",	"IRN",	"364"),
    IRAQ("伊拉克", "Iraq","the Republic of Iraq","IQ",	"IRQ",	"368"),
    IRELAND("爱尔兰", "Ireland","","IE",	"IRL",	"372"),
    ISLE_OF_MAN("英国属地曼岛", "Isle of Man","","IM",	"IMN",	"833"),
    ISRAEL("以色列", "Israel","the State of Israel","IL",	"ISR",	"376"),
    ITALY("意大利", "Italy","the Republic of Italy","IT",	"ITA",	"380"),
    JAMAICA("牙买加", "Jamaica","","JM",	"JAM",	"388"),
    JAPAN("日本", "Japan","","JP",	"JPN",	"392"),
    JERSEY("泽西岛", "Jersey","","JE",	"JEY",	"832"),
    JORDAN("约旦", "Jordan","the Hashemite Kingdom of Jordan","JO",	"JOR",	"400"),
    KAZAKHSTAN("哈萨克斯坦", "Kazakhstan","the Republic of Kazakhstan","KZ",	"KAZ",	"398"),
    KENYA("肯尼亚", "Kenya","the Republic of Kenya","KE",	"KEN",	"404"),
    KIRIBATI("基里巴斯", "Kiribati","the Republic of Kiribati","KI",	"KIR",	"296"),
    KOREA_NORTH("朝鲜", "Korea (the Democratic People's Republic of)","the Democratic People's Republic of Korea","KP",	"PRK",	"408"),
    KOREA_SOUTH("韩国", "Korea (the Republic of)","the Republic of Korea","KR",	"KOR",	"410"),
    KUWAIT("科威特", "Kuwait","he State of Kuwait","KW",	"KWT",	"414"),
    KYRGYZSTAN("吉尔吉斯斯坦", "Kyrgyzstan","the Kyrgyz Republic","KG",	"KGZ",	"417"),
    LAOS("老挝", "Lao People's Democratic Republic (the)","the Lao People's Democratic Republic","LA",	"LAO",	"418"),
    LATVIA("拉脱维亚", "Latvia","the Republic of Latvia","LV",	"LVA",	"428"),
    LEBANON("黎巴嫩", "Lebanon","the Lebanese Republic","LB",	"LBN",	"422"),
    LESOTHO("莱索托", "Lesotho","the Kingdom of Lesotho","LS",	"LSO",	"426"),
    LIBERIA("利比里亚", "Liberia","the Republic of Liberia","LR",	"LBR",	"430"),
    LIBYAN_ARAB_JAMAHIRIYA("利比亚", "Libyan Arab Jamahiriya (the)","the Socialist People's Libyan Arab Jamahiriya","LY",	"LBY",	"434"),
    LIECHTENSTEIN("列支敦士登", "Liechtenstein","the Principality of Liechtenstein","LI",	"LIE",	"438"),
    LITHUANIA("立陶宛", "Lithuania","the Republic of Lithuania","LT",	"LTU",	"440"),
    LUXEMBOURG("卢森堡", "Luxembourg","the Grand Duchy of Luxembourg","LU",	"LUX",	"442"),
    MACAO("澳门（中国）", "Macao","Macao Special Administrative Region of China","MO",	"MAC",	"446"),
    THE_FORMER_SOUTH_MACEDONIA("前南马其顿", "Macedonia (the former Yugoslav Republic of)","the former Yugoslav Republic of,Macedonia","MK",	"MKD",	"807"),
    MADAGASCAR("马达加斯加", "Madagascar","the Republic of Madagascar","MG",	"MDG",	"450"),
    MALAWI("马拉维", "Malawi","the Republic of Malawi","MW",	"MWI",	"454"),
    MALAYSIA("马来西亚", "Malaysia","","MY",	"MYS",	"458"),
    MALDIVES("马尔代夫", "Maldives","the Republic of Maldives","MV",	"MDV",	"462"),
    MALI("马里", "Mali","the Republic of Mali","ML",	"MLI",	"466"),
    MALTA("马耳他", "Malta","the Republic of Malta","MT",	"MLT",	"470"),
    MARSHALL_ISLANDS("马绍尔群岛", "Marshall Islands (the)","the Republic of the Marshall Islands","MH",	"MHL",	"584"),
    MARTINIQUE("马提尼克", "Martinique","","MQ",	"MTQ",	"474"),
    MAURITANIA("毛利塔尼亚", "Mauritania","the Islamic Republic of Mauritania","MR",	"MRT",	"478"),
    MAURITIUS("毛里求斯", "Mauritius","the Republic of Mauritius","MU",	"MUS",	"480"),
    MAYOTTE("马约特", "Mayotte","","YT",	"MYT",	"175"),
    MEXICO("墨西哥", "Mexico","the United Mexican States","MX",	"MEX",	"484"),
    MICRONESIA("密克罗尼西亚联邦", "Micronesia (the Federated States of)","the Federated States of Micronesia","FM",	"FSM",	"583"),
    MOLDOVA("摩尔多瓦", "Moldova (the Republic of)","the Republic of Moldova","MD",	"MDA",	"498"),
    MONACO("摩纳哥", "Monaco","the Principality of Monaco","MC",	"MCO",	"492"),
    MONGOLIA("蒙古", "Mongolia","","MN",	"MNG",	"496"),
    MONTENEGRO("黑山", "Montenegro","he Republic of Montenegro","ME",	"MNE",	"499"),
    MONTSERRAT("蒙特塞拉特", "Montserrat","","MS",	"MSR",	"500"),
    MOROCCO("摩洛哥", "Morocco","the Kingdom of Morocco","MA",	"MAR",	"504"),
    MOZAMBIQUE("莫桑比克", "Mozambique","the Republic of Mozambique","MZ",	"MOZ",	"508"),
    MYANMAR("缅甸", "Myanmar","the Union of Myanmar","MM",	"MMR",	"104"),
    NAMIBIA("纳米比亚", "Namibia","the Republic of Namibia","NA",	"NAM",	"516"),
    NAURU("瑙鲁", "Nauru","the Republic of Nauru","NR",	"NRU",	"520"),
    NEPAL("尼泊尔", "Nepal","Nepal","NP",	"NPL",	"524"),
    NETHERLANDS("荷兰", "Netherlands (the)","the Kingdom of the Netherlands","NL",	"NLD",	"528"),
    NETHERLANDS_ANTILLES("荷属安的列斯", "Netherlands Antilles (the)","","AN",	"ANT",	"530"),
    NEW_CALEDONIA("新喀里多尼亚", "New Caledonia","","NC",	"NCL",	"540"),
    NEW_ZEALAND("新西兰", "New Zealand","","NZ",	"NZL",	"554"),
    NICARAGUA("尼加拉瓜", "Nicaragua","the Republic of Nicaragua","NI",	"NIC",	"558"),
    NIGER("尼日尔", "Niger (the)","the Republic of the Niger","NE",	"NER",	"562"),
    NIGERIA("尼日利亚", "Nigeria","the Federal Republic of Nigeria","NG",	"NGA",	"566"),
    NIUE("纽埃", "Niue","the Republic of Niue","NU",	"NIU",	"570"),
    NORFOLK_ISLAND("诺福克岛", "Norfolk Island","","NF",	"NFK",	"574"),
    NORTHERN_MARIANA_ISLANDS("北马里亚纳", "Northern Mariana Islands (the)","the Commonwealth of the Northern Mariana Islands","MP",	"MNP",	"580"),
    NORWAY("挪威", "Norway","the Kingdom of Norway","NO",	"NOR",	"578"),
    OMAN("阿曼", "Oman","the Sultanate of Oman","OM",	"OMN",	"512"),
    PAKISTAN("巴基斯坦", "Pakistan","the Islamic Republic of Pakistan","PK",	"PAK",	"586"),
    PALAU("帕劳", "Palau","the Republic of Palau","PW",	"PLW",	"585"),
    PALESTINIAN_TERRITORY("巴勒斯坦", "Palestinian Territory (the Occupied)","the Occupied Palestinian Territory","PS",	"PSE",	"275"),
    PANAMA("巴拿马", "Panama","the Republic of Panama","PA",	"PAN",	"591"),
    PAPUA_NEW_GUINEA("巴布亚新几内亚", "Papua New Guinea","","PG",	"PNG",	"598"),
    PARAGUAY("巴拉圭", "Paraguay","the Republic of Paraguay","PY",	"PRY",	"600"),
    PERU("秘鲁", "Peru","the Republic of Peru","PE",	"PER",	"604"),
    PHILIPPINES("菲律宾", "Philippines (the)","the Republic of the Philippines","PH",	"PHL",	"608"),
    PITCAIRN("皮特凯恩", "Pitcairn","","PN",	"PCN",	"612"),
    POLAND("波兰", "Poland","the Republic of Poland","PL",	"POL",	"616"),
    PORTUGAL("葡萄牙", "Portugal","the Portuguese Republic","PT",	"PRT",	"620"),
    PUERTO_RICO("波多黎各", "Puerto Rico","","PR",	"PRI",	"630"),
    QATAR("卡塔尔", "Qatar","the State of Qatar","QA",	"QAT",	"634"),
    REUNION("留尼汪", "Reunion","","RE",	"REU",	"638"),
    ROMANIA("罗马尼亚", "Romania","","RO",	"ROU",	"642"),
    RUSSIAN_FEDERATION("俄罗斯联邦", "Russian Federation (the)","the Russian Federation","RU",	"RUS",	"643"),
    RWANDA("卢旺达", "Rwanda","the Republic of Rwanda","RW",	"RWA",	"646"),
    SAINT_HELENA("圣赫勒拿", "Saint Helena","","SH",	"SHN",	"654"),
    SAINT_KITTS_AND_NEVIS("圣基茨和尼维斯", "Saint Kitts and Nevis","","KN",	"KNA",	"659"),
    SAINT_LUCIA("圣卢西亚", "Saint Lucia","","LC",	"LCA",	"662"),
    SAINT_PIERRE_AND_MIQUELON("圣皮埃尔和密克隆", "Saint Pierre and Miquelon","","PM",	"SPM",	"666"),
    SAINT_VINCENT_AND_THE_GRENADINES("圣文森特和格林纳丁斯", "Saint Vincent and the Grenadines","","VC",	"VCT",	"670"),
    SAMOA("萨摩亚", "Samoa","the Independent State of Samoa","WS",	"WSM",	"882"),
    SAN_MARINO("圣马力诺", "San Marino","the Republic of San Marino","SM",	"SMR",	"674"),
    SAO_TOME_AND_PRINCIPE("圣多美和普林西比", "Sao Tome and Principe","the Democratic Republic of Sao Tome and Principe","ST",	"STP",	"678"),
    SAUDI_ARABIA("沙特阿拉伯", "Saudi Arabia","the Kingdom of Saudi Arabia","SA",	"SAU",	"682"),
    SENEGAL("塞内加尔", "Senegal","the Republic of Senegal","SN",	"SEN",	"686"),
    SERBIA("塞尔维亚", "Serbia","the Republic of Serbia","RS",	"SRB",	"688"),
    SEYCHELLES("塞舌尔", "Seychelles","the Republic of Seychelles","SC",	"SYC",	"690"),
    SIERRA_LEONE("塞拉利昂", "Sierra Leone","the Republic of Sierra Leone","SL",	"SLE",	"694"),
    SINGAPORE("新加坡", "Singapore","the Republic of Singapore","SG",	"SGP",	"702"),
    SLOVAKIA("斯洛伐克", "Slovakia","the Slovak Republic","SK",	"SVK",	"703"),
    SLOVENIA("斯洛文尼亚", "Slovenia","the Republic of Slovenia","SI",	"SVN",	"705"),
    SOLOMON_ISLANDS("所罗门群岛", "Solomon Islands (the)","","SB",	"SLB",	"090"),
    SOMALIA("索马里", "Somalia","the Somali Republic","SO",	"SOM",	"706"),
    SOUTH_AFRICA("南非", "South Africa","the Republic of South Africa","ZA",	"ZAF",	"710"),
    SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS("南乔治亚岛和南桑德韦奇岛", "South Georgia and the South Sandwich Islands","","GS",	"SGS",	"239"),
    SPAIN("西班牙", "Spain","the Kingdom of Spain","ES",	"ESP",	"724"),
    SRI_LANKA("斯里兰卡", "Sri Lanka","the Democratic Socialist Republic of Sri Lanka","LK",	"LKA",	"144"),
    SUDAN("苏丹", "Sudan (the)","the Republic of the Sudan","SD",	"SDN",	"736"),
    SURINAME("苏里南", "Suriname","the Republic of Suriname","SR",	"SUR",	"740"),
    SVALBARD_AND_JAN_MAYEN("斯瓦尔巴岛和扬马延岛", "Svalbard and Jan Mayen","","SJ",	"SJM",	"744"),
    SWAZILAND("斯威士兰", "Swaziland","the Kingdom of Swaziland","SZ",	"SWZ",	"748"),
    SWEDEN("瑞典", "Sweden","the Kingdom of Sweden","SE",	"SWE",	"752"),
    SWITZERLAND("瑞士", "Switzerland","the Swiss Confederation","CH",	"CHE",	"756"),
    SYRIAN_ARAB_REPUBLIC("叙利亚", "Syrian Arab Republic (the)","the Syrian Arab Republic","SY",	"SYR",	"760"),
    TAIWAN_PROVINCE_OF_CHINA("台湾（中国）", "Taiwan (Province of China)","","TW",	"TWN",	"158"),
    TAJIKISTAN("塔吉克斯坦", "Tajikistan","the Republic of Tajikistan","TJ",	"TJK",	"762"),
    TANZANIA("坦桑尼亚", "Tanzania,United Republic of","the United Republic of Tanzania","TZ",	"TZA",	"834"),
    THAILAND("泰国", "Thailand","the Kingdom of Thailand","TH",	"THA",	"764"),
    TIMOR_LESTE("东帝汶", "Timor-Leste","the Democratic Republic of Timor-Leste","TL",	"TLS",	"626"),
    TOGO("多哥", "Togo","the Togolese Republic","TG",	"TGO",	"768"),
    TOKELAU("托克劳", "Tokelau","","TK",	"TKL",	"772"),
    TONGA("汤加", "Tonga","the Kingdom of Tonga","TO",	"TON",	"776"),
    TRINIDAD_AND_TOBAGO("特立尼达和多巴哥", "Trinidad and Tobago","the Republic of Trinidad and Tobago","TT",	"TTO",	"780"),
    TUNISIA("突尼斯", "Tunisia","the Republic of Tunisia","TN",	"TUN",	"788"),
    TURKEY("土耳其", "Turkey","the Republic of Turkey","TR",	"TUR",	"792"),
    TURKMENISTAN("土库曼斯坦", "Turkmenistan","","TM",	"TKM",	"795"),
    TURKS_AND_CAICOS_ISLANDS("特克斯和凯科斯群岛", "Turks and Caicos Islands (the)","","TC",	"TCA",	"796"),
    TUVALU("图瓦卢", "Tuvalu","","TV",	"TUV",	"798"),
    UGANDA("乌干达", "Uganda","the Republic of Uganda","UG",	"UGA",	"800"),
    UKRAINE("乌克兰", "Ukraine","","UA",	"UKR",	"804"),
    UNITED_ARAB_EMIRATES("阿联酋", "United Arab Emirates (the)","the United Arab Emirates","AE",	"ARE",	"784"),
    UNITED_KINGDOM("英国", "United Kingdom (the)","the United Kingdom of Great Britain and Northern Ireland","GB",	"GBR",	"826"),
    UNITED_STATES("美国", "United States (the)","the United States of America","US",	"USA",	"840"),
    UNITED_STATES_MINOR_OUTLYING_ISLANDS("美国本土外小岛屿", "United States Minor Outlying Islands (the)","","UM",	"UMI",	"581"),
    URUGUAY("乌拉圭", "Uruguay","the Eastern Republic of Uruguay","UY",	"URY",	"858"),
    UZBEKISTAN("乌兹别克斯坦", "Uzbekistan","the Republic of Uzbekistan","UZ",	"UZB",	"860"),
    VANUATU("瓦努阿图", "Vanuatu","the Republic of Vanuatu","VU",	"VUT",	"548"),
    VENEZUELA("委内瑞拉", "Venezuela","the Bolivarian Republic of Venezuela","VE",	"VEN",	"862"),
    VIET_NAM("越南", "Viet Nam","the Socialist Republic of Viet Nam","VN",	"VNM",	"704"),
    VIRGIN_ISLANDS_BRITISH("英属维尔京群岛", "Virgin Islands (British)","British Virgin Islands (the)","VG",	"VGB",	"092"),
    VIRGIN_ISLANDS_US("美属维尔京群岛", "Virgin Islands (U.S.)","the Virgin Islands of the United States","VI",	"VIR",	"850"),
    WALLIS_AND_FUTUNA("瓦利斯和富图纳", "Wallis and Futuna","Wallis and Futuna Islands","WF",	"WLF",	"876"),
    WESTERN_SAHARA("西撒哈拉", "Western Sahara","","EH",	"ESH",	"732"),
    YEMEN("也门", "Yemen","the Republic of Yemen","YE",	"YEM",	"887"),
    ZAMBIA("赞比亚", "Zambia","the Republic of Zambia","ZM",	"ZMB",	"894"),
    /**
     * The semicolon after the last constant ends the constant list, so the field and method
     * declarations that follow are legal. Declaration order is also the order values() returns,
     * which sets the scan order in queryCountryEnumByCode.
     */
    ZIMBABWE("津巴布韦", "Zimbabwe","the Republic of Zimbabwe","ZW",	"ZWE",	"716");

    /**
     * 国家中文名
     */
    private String countryCNName;
    /**
     * 国家名,国际通用名称
     */
    private String countryName;
    /**
     * 国家全称
     */
    private String countryFullName;
    /**
     * 国家两字母简称
     */
    private String countryAlpha2Code;
    /**
     * 国家三字母简称
     */
    private String countryAlpha3Code;

    /**
     * 国家代码
     */
    private String countryCode;

    /**
     * 按数字国家代码查找，空白或未找到时返回 null
     */
    static CountryCodeEnum queryCountryEnumByCode(String countryCode) {
        // StringUtils.isBlank is true for null, for "" and for whitespace-only text such as "  ".
        // Returning early therefore keeps the countryCode.equals call below from ever running on a
        // null argument. A non-blank value with surrounding spaces, such as " 156", passes this
        // guard, but it never matches because nothing trims it.
        if (StringUtils.isBlank(countryCode)) {
            // Blank input gives the same null as an unknown code, so a caller cannot tell the two
            // cases apart from the result alone.
            return null;
        }
        // values() yields every constant in declaration order, and the loop checks them one by
        // one. The cost therefore grows with the table's length, because no index or map is built.
        for (CountryCodeEnum countryEnum : CountryCodeEnum.values()) {
            // The argument is the receiver here, so a constant whose countryCode is null simply
            // fails to match instead of throwing. The comparison is exact String equality, so
            // "156" matches but "0156" and "156 " do not. The value comes through getCountryCode,
            // so a code changed earlier by setCountryCode is what gets compared.
            if (countryCode.equals(countryEnum.getCountryCode())) {
                // The method returns on the first match. If two constants ever hold the same
                // numeric code, for example after a setter call, the one declared earlier always
                // wins and the later one can never be found this way.
                return countryEnum;
            }
        }
        // Reached when no constant matches. Callers get null rather than an exception and must
        // check for it before calling any getter on the result.
        return null;
    }

    CountryCodeEnum() {
    }

    /**
     * Java calls this constructor once for each constant, while the enum class is being
     * initialized and before any lookup can run. All six parameters are Strings, so swapping two
     * arguments in a constant's row compiles without error and silently puts, for example, the
     * three-letter code into the numeric-code field.
     */
    CountryCodeEnum(String countryCNName,
                    String countryName,
                    String countryFullName,
                    String countryAlpha2Code,
                    String countryAlpha3Code,
                    String countryCode) {
        // The values are stored as given, with no trimming, case change or validation. An empty
        // full name stays "", and each code keeps exactly the characters written in its row.
        this.countryCNName = countryCNName;
        this.countryName = countryName;
        this.countryFullName = countryFullName;
        this.countryAlpha2Code = countryAlpha2Code;
        this.countryAlpha3Code = countryAlpha3Code;
        // countryCode is the field that queryCountryEnumByCode compares. It is the only field that
        // affects lookup results; the other five are data for callers only.
        this.countryCode = countryCode;
    }

    /**
     * @return {@link #countryCNName}
     */
    public String getCountryCNName() {
        // Returns the current value of the field, which is the row value unless setCountryCNName
        // has changed it since class initialization.
        return this.countryCNName;
    }

    /**
     * @param countryCNName {@link #countryCNName}
     */
    public void setCountryCNName(String countryCNName) {
        // Each enum constant is a single shared instance, so this assignment changes the Chinese
        // name for every piece of code that uses the constant, not only for the caller.
        this.countryCNName = countryCNName;
    }

    /**
     * @return {@link #countryName}
     */
    public String getCountryName() {
        // Returns the common English name, including any parenthesized qualifier such as "(the)"
        // that the row supplied.
        return this.countryName;
    }

    /**
     * @param countryName {@link #countryName}
     */
    public void setCountryName(String countryName) {
        // Changes the common name on the shared constant for all users. The lookup does not read
        // this field, so renaming does not affect queryCountryEnumByCode.
        this.countryName = countryName;
    }

    /**
     * @return {@link #countryFullName}
     */
    public String getCountryFullName() {
        // May return an empty string for rows declared without a formal name, so callers should
        // test for "" before showing it.
        return this.countryFullName;
    }

    /**
     * @param countryFullName {@link #countryFullName}
     */
    public void setCountryFullName(String countryFullName) {
        // Replaces the formal full name on the shared constant. Passing null here is stored as
        // null, so getCountryFullName could then return null even though the rows only hold
        // non-null strings.
        this.countryFullName = countryFullName;
    }

    /**
     * @return {@link #countryAlpha2Code}
     */
    public String getCountryAlpha2Code() {
        // Returns the two-letter code, such as "CN" for CHINA. Nothing in this enum looks
        // constants up by this value.
        return this.countryAlpha2Code;
    }

    /**
     * @param countryAlpha2Code {@link #countryAlpha2Code}
     */
    public void setCountryAlpha2Code(String countryAlpha2Code) {
        // Changes the two-letter code for every user of the constant. Lookup results are
        // unaffected, because the search compares only the numeric code.
        this.countryAlpha2Code = countryAlpha2Code;
    }

    /**
     * @return {@link #countryAlpha3Code}
     */
    public String getCountryAlpha3Code() {
        // Returns the three-letter code, such as "CHN" for CHINA. Like the two-letter code, it is
        // not used by the lookup.
        return this.countryAlpha3Code;
    }

    /**
     * @param countryAlpha3Code {@link #countryAlpha3Code}
     */
    public void setCountryAlpha3Code(String countryAlpha3Code) {
        // Replaces the three-letter code on the shared constant. The new value is visible to all
        // callers, and no other field changes with it.
        this.countryAlpha3Code = countryAlpha3Code;
    }

    /**
     * @return {@link #countryCode}
     */
    public String getCountryCode() {
        // Returns the three-digit numeric code as a string with leading zeros kept, for example
        // "004" for AFGHANISTAN. queryCountryEnumByCode compares against this same value.
        return this.countryCode;
    }

    /**
     * @param countryCode {@link #countryCode}
     */
    public void setCountryCode(String countryCode) {
        // This setter changes what the lookup finds. After CHINA.setCountryCode("999"),
        // queryCountryEnumByCode("156") returns null and queryCountryEnumByCode("999") returns
        // CHINA. Setting a code already held by another constant makes whichever of the two is
        // declared first the only one the lookup can return.
        this.countryCode = countryCode;
    }
}
