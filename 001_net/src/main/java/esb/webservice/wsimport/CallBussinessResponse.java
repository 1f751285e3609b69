package esb.webservice.wsimport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>callBussinessResponse complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="callBussinessResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="data" type="{http://esb.webservice}soapResponse" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "callBussinessResponse", propOrder = {
    "data"
})
public class CallBussinessResponse {

    // Holds the optional data element of type soapResponse; a reply without it leaves this null,
    // so callers must check it before reading msg or status_code.
    protected SoapResponse data;

    /**
     * 获取data属性的值。
     * 
     * @return
     *     possible object is
     *     {@link SoapResponse }
     *     
     */
    public SoapResponse getData() {
        return data;
    }

    /**
     * 设置data属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link SoapResponse }
     *     
     */
    public void setData(SoapResponse value) {
        this.data = value;
    }

}
