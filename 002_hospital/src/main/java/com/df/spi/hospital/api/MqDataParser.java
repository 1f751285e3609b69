package com.df.spi.hospital.api;

import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.FollicleDetectionDto;
import com.df.spi.hospital.domain.common.query.DiagnosisQuery;
import com.df.spi.hospital.domain.common.vo.BirthRecords;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.EmbPaymentRecordVo;
import com.df.spi.hospital.domain.common.vo.FertilityRecordVO;
import com.df.spi.hospital.domain.common.vo.FrozenPaymentRecordVO;
import com.df.spi.hospital.domain.common.vo.HisPersonnelVo;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.MedicineRepertoryVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.OutpatientPaymentVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.domain.common.vo.SDNonPharmaceuticalVO;
import com.df.spi.hospital.domain.common.vo.SsoVo;
import com.df.spi.hospital.domain.common.vo.ThreeSixZeroViewVo;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for parsers that turn message-queue data into hospital value objects. Every method
 * has a default that does no parsing, so a subclass overrides only the data types it supports. For
 * every other type, callers get an empty result instead of an exception.
 */
public abstract class MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(MqDataParser.class);


    /***
     * 住院检验报告
     * @param dataType
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<CommonLisReportVO> parseLisReport(String dataType, String data, InterfaceConfig config)throws SdkException {
        // Collections.emptyList() returns an immutable list, so a caller that adds to it gets
        // UnsupportedOperationException. Every list-returning default in this class behaves the
        // same way.
        return Collections.emptyList();
    }



    /***
     * 住院检查报告
     * @param dataType
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<CommonLisReportVO>  parsePacsReport(String dataType, String data, InterfaceConfig config)throws SdkException {
        return Collections.emptyList();
    }



    /***
     * 住院微生物检验报告（细菌培养及鉴定药敏结果）
     * @param dataType
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<CommonLisReportVO> parseMicrobeReport(String dataType, String data, InterfaceConfig config)throws SdkException {
        return Collections.emptyList();
    }

    /***
     * 住院费用及IVF收费数据（基础版）
     * @param dataType
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<EmbPaymentRecordVo> parseEmbPaymentRecord(String dataType, String data, InterfaceConfig config)throws SdkException {
        return Collections.emptyList();
    }


    /***
     * 基本信息
     *
     * @param dataType
     * @param json
     * @param config
     * @return
     * @throws SdkException
     */
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String dataType, String json, InterfaceConfig config)throws SdkException{
        return Collections.emptyList();
    }

    /***
     * 主夫妻信息
     *
     * @param dataType
     * @param json
     * @param config
     * @return
     * @throws SdkException
     */
    public List<FertilityRecordVO> parseFertilityInfo(String dataType, String json, InterfaceConfig config)throws SdkException{
        return Collections.emptyList();
    }

    /**
     * Unlike the other parsers, this one takes a list of strings instead of a single data string.
     * The default ignores the input and returns an empty immutable list.
     */
    public List<BirthRecords> parseBirthRecords(String dataType, List<String> json, InterfaceConfig config)throws SdkException{
        return Collections.emptyList();
    }

    /***
     * 用药医嘱信息
     *
     * @param dataType
     * @param json
     * @param config
     * @return
     * @throws SdkException
     */
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String dataType, String json, InterfaceConfig config)throws SdkException{
        return Collections.emptyList();
    }

    /***
     * 体格检查信息
     *
     * @param dataType
     * @param json
     * @param config
     * @return
     * @throws SdkException
     */
    public List<MedicalExaminationVO> parseMedicalExaminationInfo(String dataType, String json, InterfaceConfig config)throws SdkException{
        return Collections.emptyList();
    }

    /**
     * 住院基本信息
     *
     * @param dataType
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<PatientInfoVO> parseHisBaseReport(String dataType, String data, InterfaceConfig config) throws SdkException{
        return Collections.emptyList();
    };

    /***
     * 住院登记
     *
     * @param dataType
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<PatientRegistrationInfoVO> parseHisRegReport(String dataType, String data, InterfaceConfig config) throws SdkException{
        return Collections.emptyList();
    };

    /***
     * 住院冻存费用清单及IVF收费数据（高配版）
     *
     * @param dataType
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public FrozenPaymentRecordVO parseFrozenPayment(String dataType, String data, InterfaceConfig config) throws SdkException{
        // Returns a new empty object rather than null, so callers can read its fields without a
        // null check. Each call creates a new instance, so callers may change it freely.
        return new FrozenPaymentRecordVO();
    };



    /***
     * 单点登录
     * @param dataType
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public SsoVo parseSystemLogin(String dataType,String data, InterfaceConfig config) throws SdkException{
        // Default for login returns an empty SsoVo with no user data. A subclass must override
        // this for single sign-on to carry anything.
        return new SsoVo();
    };
    /***
     *
     * 认证用户登录状态
     * @param dataType
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public SsoVo parseTokenVerificate(String dataType, String data, InterfaceConfig config)throws SdkException{
        // Default token check returns an empty SsoVo rather than throwing. Callers must therefore
        // judge the result by its contents, not by whether an exception was raised.
        return new SsoVo();
    };

    /***
     * 单点登录。携带医生ID，退出自己的系统
     * @param dataType
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public SsoVo parseSystemLogout(String dataType,String data, InterfaceConfig config) throws SdkException{
        // Default logout returns an empty SsoVo and performs no action.
        return new SsoVo();
    };
    /**
     * 检查报告单
     * @param jsonString
     * @param config
     * @return
     */
    public String XmlReport(String jsonString,InterfaceConfig config){
        // Unlike the other defaults, this one returns null instead of an empty value. Callers must
        // check for null before using the report string.
        return null;
    }
    /**
     * 药品信息数据上报
     * @param dataType
     * @param data
     * @param config
     * @return
     */
    public List<MedicineVO> parseMedicineReport(String dataType, String data, InterfaceConfig config) throws SdkException{
        return Collections.emptyList();
    }
    /**
     * 药品信息规格数据上报
     * @param dataType
     * @param data
     * @param config
     * @return
     */
    public List<MedicineVO> parseMedicineSpec(String dataType, String data, InterfaceConfig config) throws SdkException{
        return Collections.emptyList();
    }
    /**
     * 耗材数据上报
     * @param dataType
     * @param data
     * @param config
     * @return
     */
    public List<MedicineVO> parseConsumables(String dataType, String data, InterfaceConfig config)throws SdkException{
        return Collections.emptyList();
    }
    /**
     * 耗材数据规格上报
     * @param dataType
     * @param data
     * @param config
     * @return
     */
    public List<MedicineVO> parseConsumablesSpec(String dataType, String data, InterfaceConfig config)throws SdkException{
        return Collections.emptyList();
    }
    /**
     * 库存数据上报
     * @param dataType
     * @param data
     * @param config
     * @return
     */
    public List<MedicineRepertoryVO> parseMedicineRepertory(String dataType, String data, InterfaceConfig config)throws SdkException{
        return Collections.emptyList();
    }
    /**
     * 科室人员上报
     * @param dataType
     * @param data
     * @param config
     * @return
     */
    public List<HisPersonnelVo> parseHisPersonnel(String dataType, String data, InterfaceConfig config)throws SdkException{
        return Collections.emptyList();
    }

    /**
     * 非药品数据上报
     * @param dataType
     * @param data
     * @param config
     * @return
     */
    public List<SDNonPharmaceuticalVO> parseNonPharmaceutical(String dataType, String data, InterfaceConfig config)throws SdkException{
        return Collections.emptyList();
    }

    /**
     * 门诊费用清单
     * @param dataType
     * @param data
     * @param config
     * @return
     */
    public List<OutpatientPaymentVO> parseOutpatientPayment(String dataType, String data, InterfaceConfig config)throws SdkException{
        return Collections.emptyList();
    }

    /**
     * Returns a new empty view object rather than null, following the same convention as the other
     * object-returning defaults.
     */
    public ThreeSixZeroViewVo parse360View(String dataType, String dataString, InterfaceConfig config)throws SdkException {
        return new ThreeSixZeroViewVo();
    }

    /**
     * Default returns an empty immutable list, so callers see no diagnoses until a subclass
     * overrides this.
     */
    public List<DiagnosisQuery> parseDiagnosis(String dataType, String dataString, InterfaceConfig config)throws SdkException {
        return Collections.emptyList();
    }


	/**
	 * Default returns an empty immutable list, so callers see no follicle detection records until
	 * a subclass overrides this.
	 */
	public List<FollicleDetectionDto> parseFollicleDetection(String dataType, String dataString, InterfaceConfig config)throws SdkException{
		return Collections.emptyList();
	}

}
