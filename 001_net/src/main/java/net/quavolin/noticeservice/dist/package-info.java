/**
 * Places this package's JAXB elements in the service namespace by default.
 */
@XmlSchema(namespace = "http://service.dict.ats.com/")
package net.quavolin.noticeservice.dist;

import javax.xml.bind.annotation.XmlSchema;
