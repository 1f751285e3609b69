/**
 * Puts JAXB-bound types of this package in the esb.webservice namespace.
 */
@XmlSchema(namespace = "http://esb.webservice")
package esb.webservice.wsimport;

import javax.xml.bind.annotation.XmlSchema;
