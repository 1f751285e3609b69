package com.df.sic.task.third.ccrm.domain.entity;

import lombok.Data;

/**
 * 复苏/移植/培养 列表项（CommonsService.selectTransplantCultureList 的返回元素）
 */
@Data
public class ThawTransplantCultureList {
}
