/**
 * Places all JAXB elements of this package in the noticeService namespace, qualified.
 */
@XmlSchema(namespace = "http://www.quavolin.net/noticeService/", elementFormDefault = XmlNsForm.QUALIFIED)
package net.quavolin.noticeservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
