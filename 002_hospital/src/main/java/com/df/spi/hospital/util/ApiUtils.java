/*
 * Static facade that picks hospital-specific adapters at run time and forwards patient queries to
 * one loaded CommonApi implementation. The getters build a class name from the hospital code, load
 * that class by reflection and cache the instance in a static field. When loading fails they fall
 * back to a common implementation, and once a field is set, later calls return it whatever code
 * they pass. The initApi methods choose a CommonApi through ServiceLoader, store it in the shared
 * api field and initialise it with properties. One of them must run before any query method,
 * because those methods dereference api directly.
 */
package com.df.spi.hospital.util;

import cn.hutool.core.collection.CollectionUtil;

import com.df.spi.hospital.api.AbstractStatisConvert;
import com.df.spi.hospital.api.CommonApi;
import com.df.spi.hospital.api.DBViewRemoteInterfaceCaller;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.exception.SdkInitException;
import com.df.spi.hospital.api.common.util.SimpleProperties;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.query.PacsReportQuery;
import com.df.spi.hospital.domain.common.query.RegistrationInfoQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PacsReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.enums.HospitalEnum;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Properties;
import java.util.ServiceLoader;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 接口工具类
 */
public class ApiUtils {

    private static final Logger logger = LoggerFactory.getLogger(ApiUtils.class);

    /**
     * Reassigned by each initApi call that reaches the loading step.
     */
    private static ServiceLoader<CommonApi> apiServiceLoader;

    /**
     * The CommonApi picked by initApi; every query method and hospitalInfo go through it, and it
     * stays null until an initApi call selects an implementation.
     */
    private static CommonApi api;

    /**
     * Shared by both getRemoteInterfaceCaller overloads, so whichever runs first decides the
     * instance and whether the log flags were applied to it.
     */
    private static RemoteInterfaceCaller caller;

    /**
     * Lazily created by getMqDataParser and then returned for every later hospital code.
     */
    private static MqDataParser parser;

    /**
     * Lazily created by getDbviewCaller; it can remain null if both the specific and the fallback
     * class fail to load.
     */
    private static DBViewRemoteInterfaceCaller dbviewCaller;

    /**
     * Lazily created by getStatisConvert; it can remain null if both the specific and the fallback
     * class fail to load.
     */
    private static AbstractStatisConvert statisConvert;

    /**
     * 获取远程调用处理器
     */
    public static synchronized RemoteInterfaceCaller getRemoteInterfaceCaller(String hospitalCode) {
        // The null check and creation run under the class lock shared by all static synchronized
        // getters here, so concurrent first calls create only one instance.
        if (caller == null) {
            //加载适配器
            try {
                StringBuilder builder = new StringBuilder();
                // For hospital code 1001 the name becomes
                // com.df.spi.hospital.api.impl.H1001.H1001RemoteInterfaceCaller, with both the
                // package and the class prefixed with H and the code.
                builder.append("com.df.spi.hospital.api.impl").append(".H").append(hospitalCode).append(".H").append(hospitalCode).append("RemoteInterfaceCaller");
                Class clazz = Class.forName(builder.toString());
                // Needs an accessible no-argument constructor; a loaded class that is not a
                // RemoteInterfaceCaller raises ClassCastException, which none of the catches below
                // handle.
                caller = (RemoteInterfaceCaller) clazz.newInstance();
                logger.info("获取到 {}RemoteInterfaceCaller", hospitalCode);
                return caller;
            }catch (ClassNotFoundException e) {
                logger.error(e.toString());
            } catch (InstantiationException e) {
                logger.error(e.toString());
            } catch (IllegalAccessException e) {
                logger.error(e.toString());
            }
            logger.info("使用 CommonRemoteInterfaceCaller", hospitalCode);
            // Reached only after one of the three caught exceptions; the fallback is cached, so
            // the hospital-specific class is not tried again on later calls.
            caller = new CommonRemoteInterfaceCaller();
        }
        return caller;
    }

    /**
     * 获取远程调用处理器
     */
    public static synchronized RemoteInterfaceCaller getRemoteInterfaceCaller(String hospitalCode, boolean isLisLog, boolean isPacsLog, boolean isHisBaseLog, boolean isRegisterLog, boolean isMedicalALog, boolean isMedicalELog) {
        // Same lookup as the one-argument overload, but the six log flags are set only on a
        // freshly loaded hospital-specific caller; an instance already cached by either overload
        // is returned as is.
        if (caller == null) {
            //加载适配器
            try {
                StringBuilder builder = new StringBuilder();
                builder.append("com.df.spi.hospital.api.impl").append(".H").append(hospitalCode).append(".H").append(hospitalCode).append("RemoteInterfaceCaller");
                Class clazz = Class.forName(builder.toString());
                caller = (RemoteInterfaceCaller) clazz.newInstance();
                logger.info("获取到 {}RemoteInterfaceCaller", hospitalCode);
                caller.setLisLog(isLisLog);
                caller.setPacsLog(isPacsLog);
                caller.setRegisterLog(isRegisterLog);
                caller.setHisBaseLog(isHisBaseLog);
                caller.setMedicalALog(isMedicalALog);
                caller.setMedicalELog(isMedicalELog);
                return caller;
            }catch (ClassNotFoundException e) {
                logger.error(e.toString());
            } catch (InstantiationException e) {
                logger.error(e.toString());
            } catch (IllegalAccessException e) {
                logger.error(e.toString());
            }
            logger.info("使用 CommonRemoteInterfaceCaller", hospitalCode);
            // No flag setters are called on this fallback, unlike the hospital-specific branch
            // above.
            caller = new CommonRemoteInterfaceCaller();
        }
        return caller;
    }

    /**
     * 获取MQ数据解析器
     */
    public static synchronized MqDataParser getMqDataParser(String hospitalCode) {
        // Same naming scheme with the MqDataParser suffix; unlike the caller getters, nothing is
        // logged when the specific class loads.
        if (parser == null) {
            //加载适配器
            try {
                StringBuilder builder = new StringBuilder();
                builder.append("com.df.spi.hospital.api.impl").append(".H").append(hospitalCode).append(".H").append(hospitalCode).append("MqDataParser");
                Class clazz = Class.forName(builder.toString());
                parser = (MqDataParser)clazz.newInstance();
                return parser;
            }catch (ClassNotFoundException e) {
                logger.error(e.toString());
            } catch (InstantiationException e) {
                logger.error(e.toString());
            } catch (IllegalAccessException e) {
                logger.error(e.toString());
            }
            parser = new CommonMqDataParser();
        }
        return parser;
    }




    /**
     * @Desc 初始化接口实现类
     */
    public static void initApi() throws SdkInitException {
        // Reads hospital.properties; a blank or absent hospital.code skips loading entirely and
        // leaves api unchanged without an error.
        SimpleProperties simpleProperties = SimpleProperties.readConfiguration("hospital.properties");
        Properties properties = simpleProperties.getUnderlyingProperties();
        String hospitalCode = properties.getProperty("hospital.code");
        List<CommonApi> apis = Lists.newArrayList();
        if(StringUtils.isNotBlank(hospitalCode)) {
            // Each call builds a new ServiceLoader, so implementations are instantiated again
            // before matching.
            apiServiceLoader = ServiceLoader.load(CommonApi.class);
            for (CommonApi loaded : apiServiceLoader) {
                apis.add(loaded);
            }
            if(apis.size() > 0){
                for(CommonApi candidate : apis){
                    // The first match wins, compared case-insensitively: a code of h1001 in the
                    // file selects an implementation that reports H1001.
                    if(hospitalCode.equalsIgnoreCase(candidate.hospitalInfo().getHospitalCode())){
                        api = candidate;
                        break;
                    }
                }
            }
            // Because api is static, an earlier successful initialisation keeps it non-null here,
            // so a failed match reinitialises the earlier implementation instead of throwing.
            if(api == null){
                throw new SdkInitException("公共接口类实现加载异常,加载到0个实现");
            }
            // Passes the whole property set to the implementation, not just hospital.code.
            api.initApi(properties);
        }
    }

    /**
     * @Desc 初始化接口实现类
     */
    public static void initApi(Properties properties) throws SdkInitException {
        List<CommonApi> apis = Lists.newArrayList();
        apiServiceLoader = ServiceLoader.load(CommonApi.class);

        for (CommonApi loaded : apiServiceLoader) {
            apis.add(loaded);
        }
        // Requires exactly one CommonApi on the class path; zero or two or more both fail, and no
        // hospital code is consulted.
        if(apis.size() != 1){
            throw new SdkInitException("公共接口类实现加载异常,加载到" + apis.size() + "个实现");
        }
        // Checked after loading, so an implementation count other than one is reported before
        // missing properties.
        if(properties == null){
            throw new SdkInitException("配置文件缺失");
        }
        api = apis.get(0);
        api.initApi(properties);

    }

    /**
     * @Desc 初始化接口实现类
     * @param hospitalCode
     */
    public static void initApi(String hospitalCode, Properties properties) throws SdkInitException {
        List<CommonApi> apis = Lists.newArrayList();
        // A blank code returns silently, before the properties null check is reached.
        if(StringUtils.isNotBlank(hospitalCode)) {
            apiServiceLoader = ServiceLoader.load(CommonApi.class);
            for (CommonApi loaded : apiServiceLoader) {
                apis.add(loaded);
            }
            if(apis.size() > 0){
                for(CommonApi candidate : apis){
                    if(hospitalCode.equalsIgnoreCase(candidate.hospitalInfo().getHospitalCode())){
                        api = candidate;
                        break;
                    }
                }
            }
            if(api == null){
                throw new SdkInitException("公共接口类实现加载异常,加载到0个实现");
            }
            // The matching implementation is already stored in api at this point, so a null
            // properties argument leaves api set but not initialised.
            if(properties == null){
                throw new SdkInitException("配置文件缺失");
            }
            api.initApi(properties);
        }
    }

    /**
     * @Desc 医院信息
     */
    public static HospitalEnum.HOSPITAL_INFO hospitalInfo() {
        // Throws NullPointerException if no initApi call has set api yet.
        return api.hospitalInfo();
    }

    /**
     * @Desc 获取患者信息
     * @param medicalCardNumber 就诊卡号
     * @param idCardNumber 身份证号
     * @param patientId 患者id
     * @return
     */
    public static ApiResponse<List<PatientInfoVO>> patientInfo(String medicalCardNumber, String idCardNumber, String patientId) throws SdkException {
        List<PatientInfoVO> patientInfos = api.patientInfo(medicalCardNumber,idCardNumber, patientId);
        // CollectionUtils.isNotEmpty treats null as empty, so both a null and an empty list give
        // noContent.
        if(CollectionUtils.isNotEmpty(patientInfos)){
            return ApiResponse.success(patientInfos);
        }
        return ApiResponse.noContent();
    }

    /**
     * @Desc 获取挂号信息
     * @param registrationInfoQuery
     * @return
     */
    public static ApiResponse<List<PatientRegistrationInfoVO>> patientRegistrationInfo(RegistrationInfoQuery registrationInfoQuery) throws SdkException {
        List<PatientRegistrationInfoVO> infoVos = api.patientRegistrationInfo(registrationInfoQuery);
        if(CollectionUtils.isEmpty(infoVos)){
            return ApiResponse.noContent();
        }
        return ApiResponse.success(infoVos);
    }

    /**
     * @Desc PACS检查数据获取
     * @param query
     * @return
     * @throws SdkException
     */
    public static ApiResponse<List<PacsReportVO>> patientRegistrationInfo(PacsReportQuery query) throws SdkException {
        // Shares the name patientRegistrationInfo with the method above but queries PACS report
        // details; Java selects it by the PacsReportQuery argument type.
        List<PacsReportVO> reportVos = api.queryPacsReportDetail(query);
        if(CollectionUtils.isEmpty(reportVos)){
            return ApiResponse.noContent();
        }
        return ApiResponse.success(reportVos);
    }

    /**
     * @Desc 查询门诊病历
     * @param query
     * @return
     * @throws SdkException
     */
    public static ApiResponse<List<ClinicMedicRecordVO>> patientClinicMedicRecord(ChiefComplaintQuery query) throws SdkException {
        List<ClinicMedicRecordVO> recordVOS = api.queryClinicMedicRecord(query);
        // Hutool's CollectionUtil.isEmpty also returns true for null, so a null result gives
        // noContent.
        if(CollectionUtil.isEmpty(recordVOS)){
            return ApiResponse.noContent();
        }
        return ApiResponse.success(recordVOS);
    }

    /**
     * Forwards a common LIS report query to api and wraps the result like the methods above:
     * noContent for a null or empty list, success otherwise.
     */
    public static ApiResponse<List<CommonLisReportVO>> queryCommonReport(CommonLisReportQuery query) throws SdkException {
        List<CommonLisReportVO> vos = api.queryCommonReport(query);
        if(CollectionUtil.isEmpty(vos)){
            return ApiResponse.noContent();
        }
        return ApiResponse.success(vos);
    }


    /**
     * @Desc 获取DBViewRemoteInterfaceCaller
     * @param hospitalCode
     * @return
     */
    public static synchronized DBViewRemoteInterfaceCaller getDbviewCaller(String hospitalCode) {
        // Same naming scheme with the DBViewRemoteInterfaceCaller suffix; here the fallback is
        // also loaded by reflection rather than constructed directly.
        if (dbviewCaller == null) {
            //加载适配器
            try {
                StringBuilder builder = new StringBuilder();
                builder.append("com.df.spi.hospital.api.impl").append(".H").append(hospitalCode).append(".H").append(hospitalCode).append("DBViewRemoteInterfaceCaller");
                Class clazz = Class.forName(builder.toString());
                clazz = Class.forName(builder.toString());
                dbviewCaller = (DBViewRemoteInterfaceCaller) clazz.newInstance();
                return dbviewCaller;
            }catch (ClassNotFoundException e) {
                logger.error(e.toString());
            } catch (InstantiationException e) {
                logger.error(e.toString());
            } catch (IllegalAccessException e) {
                logger.error(e.toString());
            }
            try{
                // If this fallback also fails, dbviewCaller stays null and null is returned; since
                // the field is still null, the next call tries both classes again.
                Class clazz = Class.forName("com.df.spi.hospital.api.impl.CommonDBViewRemoteInterfaceCaller");
                dbviewCaller = (DBViewRemoteInterfaceCaller) clazz.newInstance();
            }catch (ClassNotFoundException e) {
                logger.error(e.toString());
            } catch (InstantiationException e) {
                logger.error(e.toString());
            } catch (IllegalAccessException e) {
                logger.error(e.toString());
            }

        }
        return dbviewCaller;
    }


    /**
     * @Desc 获取StatisConvert
     * @param hospitalCode
     * @return
     */
    public static synchronized AbstractStatisConvert getStatisConvert(String hospitalCode) {
        // Follows the same pattern as getDbviewCaller, with the StatisConvert suffix and
        // CommonStatisConvert as the reflective fallback.
        if (statisConvert == null) {
            //加载适配器
            try {
                StringBuilder builder = new StringBuilder();
                builder.append("com.df.spi.hospital.api.impl").append(".H").append(hospitalCode).append(".H").append(hospitalCode).append("StatisConvert");
                Class clazz = Class.forName(builder.toString());
                clazz = Class.forName(builder.toString());
                statisConvert = (AbstractStatisConvert) clazz.newInstance();
                return statisConvert;
            }catch (ClassNotFoundException e) {
                logger.error(e.toString());
            } catch (InstantiationException e) {
                logger.error(e.toString());
            } catch (IllegalAccessException e) {
                logger.error(e.toString());
            }
            try{
                Class clazz = Class.forName("com.df.spi.hospital.api.impl.CommonStatisConvert");
                // A failure here too leaves statisConvert null and returns null, and the next call
                // retries both classes.
                statisConvert = (AbstractStatisConvert) clazz.newInstance();
            }catch (ClassNotFoundException e) {
                logger.error(e.toString());
            } catch (InstantiationException e) {
                logger.error(e.toString());
            } catch (IllegalAccessException e) {
                logger.error(e.toString());
            }

        }
        return statisConvert;
    }

}
