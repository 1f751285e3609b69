/*
 * Spring condition for hospital 100008: it matches only when the hospital.code property equals
 * 100008.
 */
package com.df.sic.task.third.ccrm.condition;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * hospital.code 为 100008 时发布该院的推送 WebService
 */
public class H00008WebServiceCondition implements Condition {

    private static final String HOSPITAL_CODE = "100008";

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        // Calling equals on the constant means a missing property (null) simply does not match.
        return HOSPITAL_CODE.equals(context.getEnvironment().getProperty("hospital.code"));
    }
}
