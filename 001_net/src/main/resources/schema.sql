-- 医院推送数据
CREATE TABLE IF NOT EXISTS data_receive (
    id               VARCHAR(64) PRIMARY KEY,
    type             VARCHAR(64),
    response_content CLOB,
    hospital_code    VARCHAR(32),
    create_time      TIMESTAMP,
    update_time      TIMESTAMP
);

-- 挂号信息（退号撤销按门诊号修改状态）
CREATE TABLE IF NOT EXISTS patient_registration_info (
    id           VARCHAR(64) PRIMARY KEY,
    visit_number VARCHAR(64),
    status       VARCHAR(8)
);

-- 申请单（100065 结果消息按申请单号过滤）
CREATE TABLE IF NOT EXISTS request_info (
    id         VARCHAR(64) PRIMARY KEY,
    request_no VARCHAR(64)
);

-- 报告（报告id = 申请单号_项目流水号）
CREATE TABLE IF NOT EXISTS report_info (
    report_id   VARCHAR(128) PRIMARY KEY,
    report_time VARCHAR(32)
);
