/*
 * Keeps an XML Request/Body/RegisterDocumentRt template with one {name} token per element, plus
 * the synchronous report-upload entry point that takes a DocumentRegistrationRequestDTO and
 * returns a PaperlessResponse. Token names follow the DTO's field names, so each field lines up
 * with one element. The three date tokens correspond to Date fields, while their paired time
 * tokens correspond to String fields.
 */
package com.df.spi.hospital.api.impl.H100019;

import com.df.spi.hospital.api.impl.H100019.domain.DocumentRegistrationRequestDTO;
import com.df.spi.hospital.api.impl.H100019.domain.PaperlessResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaperlessRequest {

    private static final Logger            log                              = LoggerFactory.getLogger(PaperlessRequest.class);

    /**
     * Element order is fixed by this string. The OEORIOrderItemID element takes the
     * {oeorOrderItemID} token, which matches the DTO field name rather than the element name.
     */
    private String                         documentRegistrationRequest      = "<Request>\n" +
            "    <Body>\n" +
            "        <RegisterDocumentRt>\n" +
            "            <BusinessSysCode>{businessSysCode}</BusinessSysCode>\n" +
            "            <PATPatientID>{patPatientID}</PATPatientID>\n" +
            "            <PAADMVisitNumber>{paadmVisitNumber}</PAADMVisitNumber>\n" +
            "            <DocumentType>{documentType}</DocumentType>\n" +
            "            <DocumentTitle>{documentTitle}</DocumentTitle>\n" +
            "            <RISRExamID>{risrExamID}</RISRExamID>\n" +
            "            <SpecimenID>{specimenID}</SpecimenID>\n" +
            "            <OEORIOrderItemID>{oeorOrderItemID}</OEORIOrderItemID>\n" +
            "            <DocumentID>{documentID}</DocumentID>\n" +
            "            <DocumentContent>{documentContent}</DocumentContent>\n" +
            "            <DocumentPath>{documentPath}</DocumentPath>\n" +
            "            <HappenDate>{happenDate}</HappenDate>\n" +
            "            <HappenTime>{happenTime}</HappenTime>\n" +
            "            <UpdateUserCode>{updateUserCode}</UpdateUserCode>\n" +
            "            <UpdateUserDesc>{updateUserDesc}</UpdateUserDesc>\n" +
            "            <UpdateDate>{updateDate}</UpdateDate>\n" +
            "            <UpdateTime>{updateTime}</UpdateTime>\n" +
            "            <FileDate>{fileDate}</FileDate>\n" +
            "            <FileTime>{fileTime}</FileTime>\n" +
            "            <SignXMLPath>{signXMLPath}</SignXMLPath>\n" +
            "        </RegisterDocumentRt>\n" +
            "    </Body>\n" +
            "</Request>\n";

    /**
     * 同步上传报告
     */
    public PaperlessResponse documentRegistrationSync(DocumentRegistrationRequestDTO documentRegistrationRequestDTO) {
        // Built with the no-args constructor, so resultCode and resultContent come back null.
        return new PaperlessResponse();
    }
}
