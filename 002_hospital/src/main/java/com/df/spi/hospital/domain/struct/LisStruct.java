/*
 * Declares a MapStruct mapper turning one LisOrPacsEntity into a whole LIS report view or into one
 * result row of it.
 */
package com.df.spi.hospital.domain.struct;

import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;
import org.springframework.stereotype.Component;

/**
 * @Description 对象转换
 * @ClassName LisStruct
 **/
@Component
@Mapper(componentModel = "spring")
public interface LisStruct {
    /**
     * Instance from Mappers.getMapper, usable without Spring injection.
     */
    LisStruct INSTINCT = Mappers.getMapper(LisStruct.class);


    CommonLisReportVO.LisReportResultVO mapToLisReportVO(LisOrPacsEntity lisOrPacsEntity);

    /**
     * reportResultList is never copied, so it stays as constructed.
     */
    @Mapping(target = "reportResultList", ignore = true)
    CommonLisReportVO mapToLisVO(LisOrPacsEntity lisOrPacsEntity);

}
