/*
 * Holds one semen analysis record as a plain mutable bean of String fields, including the visit
 * id, ID card number, check time and the measured sample values. It has no logic of its own:
 * callers fill it through the setters and read it back through the getters, and no field is
 * validated, converted or given a default.
 */
package com.df.spi.hospital.api.impl.H100046.entity;

public class SemenAnalysis {

  /**
   * 就诊id
   */
  private String id;
  /**
   * 身份证号码
   */
  private String idCard;
  /**
   * 报表创建时间
   */
  private String checkTime;
  /**
   * 禁忌天数
   */
  private String jyts;
  /**
   * 检查人
   */
  private String yhsj;
  /**
   * 颜色
   */
  private String color;
  /**
   * 容量
   */
  private String capactiy;
  /**
   * PH 值
   */
  private String ph;

  /**
   * 精子浓度
   */
  private String jzrd;
  /**
   * 精子总数
   */
  private String jzzs;
  /**
   * 前向运动精子
   */
  private String xqyyjz;

  /**
   * 非前向运动精子
   */
  private String fxqydjz;
  /**
   * 不动精子
   */
  private String bdjz;
  /**
   * 存活精子总数
   */
  private String xqydjzzs;
  /**
   * 其他
   */
  private String other;
  /**
   * 先天检查日期
   */
  private String xtjcrq;
  /**
   * 先天检查 ID
   */
  private String xtid;
  /**
   * 前向精子百分比
   */
  private String qxjzbfb;
  /**
   * 精细形态总数
   */
  private String jxjzzs;
  /**
   * 精子检细总数
   */
  private String jzjxzs;

  /**
   * Leaves every field null until a setter runs; a public no-argument constructor is what
   * reflective mappers need in order to create the object before filling it.
   */
  public SemenAnalysis() {
  }

  /**
   * Each getter returns the stored reference unchanged, so an unset field reads as null rather
   * than an empty string.
   */
  public String getId() {
    return id;
  }

  /**
   * Setters accept any value, including null or blank, with no trimming or format check.
   */
  public void setId(String id) {
    this.id = id;
  }

  public String getIdCard() {
    return idCard;
  }

  public void setIdCard(String idCard) {
    this.idCard = idCard;
  }

  /**
   * The check time is kept as text, so no date format is enforced here and any ordering or parsing
   * is left to the reader of the value.
   */
  public String getCheckTime() {
    return checkTime;
  }

  public void setCheckTime(String checkTime) {
    this.checkTime = checkTime;
  }

  public String getJyts() {
    return jyts;
  }

  public void setJyts(String jyts) {
    this.jyts = jyts;
  }

  public String getYhsj() {
    return yhsj;
  }

  public void setYhsj(String yhsj) {
    this.yhsj = yhsj;
  }

  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  /**
   * The bean property name follows this getter's spelling, capactiy, so any name-based serializer
   * or mapper will use that key; renaming the method changes the key.
   */
  public String getCapactiy() {
    return capactiy;
  }

  public void setCapactiy(String capactiy) {
    this.capactiy = capactiy;
  }

  public String getPh() {
    return ph;
  }

  public void setPh(String ph) {
    this.ph = ph;
  }

  public String getJzrd() {
    return jzrd;
  }

  public void setJzrd(String jzrd) {
    this.jzrd = jzrd;
  }

  public String getJzzs() {
    return jzzs;
  }

  public void setJzzs(String jzzs) {
    this.jzzs = jzzs;
  }

  public String getXqyyjz() {
    return xqyyjz;
  }

  public void setXqyyjz(String xqyyjz) {
    this.xqyyjz = xqyyjz;
  }

  public String getFxqydjz() {
    return fxqydjz;
  }

  public void setFxqydjz(String fxqydjz) {
    this.fxqydjz = fxqydjz;
  }

  public String getBdjz() {
    return bdjz;
  }

  public void setBdjz(String bdjz) {
    this.bdjz = bdjz;
  }

  public String getXqydjzzs() {
    return xqydjzzs;
  }

  public void setXqydjzzs(String xqydjzzs) {
    this.xqydjzzs = xqydjzzs;
  }

  public String getOther() {
    return other;
  }

  public void setOther(String other) {
    this.other = other;
  }

  public String getXtjcrq() {
    return xtjcrq;
  }

  public void setXtjcrq(String xtjcrq) {
    this.xtjcrq = xtjcrq;
  }

  public String getXtid() {
    return xtid;
  }

  public void setXtid(String xtid) {
    this.xtid = xtid;
  }

  /**
   * This percentage is stored as text exactly as received, with no numeric parsing or range check.
   */
  public String getQxjzbfb() {
    return qxjzbfb;
  }

  public void setQxjzbfb(String qxjzbfb) {
    this.qxjzbfb = qxjzbfb;
  }

  public String getJxjzzs() {
    return jxjzzs;
  }

  public void setJxjzzs(String jxjzzs) {
    this.jxjzzs = jxjzzs;
  }

  public String getJzjxzs() {
    return jzjxzs;
  }

  public void setJzjxzs(String jzjxzs) {
    this.jzjxzs = jzjxzs;
  }
}
