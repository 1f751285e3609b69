/*
 * Holds the parsed SOAP replies of the document search and document retrieval calls. The public
 * fields are named exactly as the XML elements, so hutool's BeanUtil.mapToBean can fill them from
 * XmlUtil.xmlToMap output.
 */
package com.df.spi.hospital.api.impl.H100017;

import java.util.List;

public class DocumentRetrievalResponse {
    public Header Header;
    public Body Body;

    public class Header {
        public String SourceSystem;
        public String MessageID;
    }

    public class Body {
        /**
         * The caller reads the document list from DocumentRetrievalRp and the fetched content from
         * DocumentSearchRp.
         */
        public DocumentRetrievalRp DocumentRetrievalRp;
        public DocumentSearchRp DocumentSearchRp;
    }

    public class DocumentSearchRp {
        public Documents Documents;
    }

    public class DocumentRetrievalRp {
        public Documents Documents;
    }

    public class Document {
        public String DocumentID;
        public String DocumentPath;
        public String DocumentTitle;
        public String DocumentType;
        public String DocumentContent;
        public String UpdateDate;
        public String UpdateTime;
    }

    public class Documents {
        public List<Document> Document;

    }

}
