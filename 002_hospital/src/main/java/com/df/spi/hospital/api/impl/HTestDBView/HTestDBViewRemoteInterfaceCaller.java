/*
 * Runs database-view lookups for patient, lab and imaging data against the first configured DbInfo
 * and returns results to the RemoteInterfaceCaller contract. In the code as it stands, every
 * method returns an empty list.
 */
package com.df.spi.hospital.api.impl.HTestDBView;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

public class HTestDBViewRemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(HTestDBViewRemoteInterfaceCaller.class);

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        // Only the first DbInfo entry is used; an empty list from getDbInfo() throws
        // IndexOutOfBoundsException before any query runs.
        DbInfo dbInfo = config.getDbInfo().get(0);
        dbInfo.getSql();
        // Each row is mapped to the text of its first column, but the list the query returns is
        // not kept, so the caller never sees these values.
        getJdbcTemplate(dbInfo).query(dbInfo.getSql(), new RowMapper<String>() {
            @Override
            public String mapRow(ResultSet rs, int rowNum) throws SQLException {
                return rs.getString(1);
            }
        });
        // The result is always empty, whatever the query returned.
        return Collections.emptyList();
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // replaceParams, inherited from RemoteInterfaceCaller, is given the config and query;
        // nothing is read back before the empty list is returned.
        replaceParams(config, param);
        return Collections.emptyList();
    }

    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        replaceParams(config, param);
        return Collections.emptyList();
    }
}
