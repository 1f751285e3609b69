/*
 * Models a patient lookup response as nested wrappers: a ReturnContents object whose ReturnContent
 * list entries each carry a patient id.
 */
package com.df.spi.hospital.api.impl.H100020.vo;

import java.util.List;

public class GetPatientInfo {

  private ReturnContents returnContents;

  public ReturnContents getReturnContents() {
    return returnContents;
  }

  public void setReturnContents(ReturnContents returnContents) {
    this.returnContents = returnContents;
  }

  /**
   * These inner classes are not static, so an instance can only be created through an enclosing
   * GetPatientInfo object.
   */
  public class ReturnContents {

    private List<ReturnContent> returnContent;

    public List<ReturnContent> getReturnContent() {
      return returnContent;
    }

    public void setReturnContent(List<ReturnContent> returnContent) {
      this.returnContent = returnContent;
    }
  }

  public class ReturnContent {

    private String patientId;

    public String getPatientId() {
      return patientId;
    }

    public void setPatientId(String patientId) {
      this.patientId = patientId;
    }
  }
}
