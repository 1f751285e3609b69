/*
 * Checks that ApiUtils picks each of the four adapter kinds (remote caller, MQ parser, DB view
 * caller, statistics converter) by hospital code and falls back to the common adapters for an
 * unknown code. ApiUtils keeps each kind in its own static field once loaded, so later codes get
 * the kept instance. The second test clears those fields with reflection before and after itself,
 * so its result does not depend on test order and it leaves no fallback adapters behind.
 */
package com.df.spi.hospital.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.df.spi.hospital.api.impl.CommonDBViewRemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.CommonStatisConvert;
import com.df.spi.hospital.api.impl.H1000117.H1000117DBViewRemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H1000117.H1000117MqDataParser;
import com.df.spi.hospital.api.impl.H1000117.H1000117RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H1000117.H1000117StatisConvert;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/**
 * ApiUtils 按医院编码加载该医院的适配器。这是唯一经过各适配器获取方法的测试：
 * ApiUtils 在一个 JVM 内每类适配器只保留一个。
 */
class ApiUtilsAdapterLoadingTest {

    @Test
    void loadsEachKindOfAdapterByHospitalCodeAndKeepsIt() {
        assertThat(ApiUtils.getRemoteInterfaceCaller("1000117")).isExactlyInstanceOf(H1000117RemoteInterfaceCaller.class);
        assertThat(ApiUtils.getMqDataParser("1000117")).isExactlyInstanceOf(H1000117MqDataParser.class);
        assertThat(ApiUtils.getDbviewCaller("1000117")).isExactlyInstanceOf(H1000117DBViewRemoteInterfaceCaller.class);
        assertThat(ApiUtils.getStatisConvert("1000117")).isExactlyInstanceOf(H1000117StatisConvert.class);

        // 一个 JVM 内每类适配器只有一个：后来的编码拿到的是已加载的那个
        assertThat(ApiUtils.getRemoteInterfaceCaller("100013")).isSameAs(ApiUtils.getRemoteInterfaceCaller("1000117"));
        // Code 1000116 receives the H1000117 converter that the earlier call kept, which shows the
        // kept instance wins over the code.
        assertThat(ApiUtils.getStatisConvert("1000116")).isExactlyInstanceOf(H1000117StatisConvert.class);
    }

    @Test
    void aCodeWithoutItsOwnAdaptersGetsTheCommonOnes() throws Exception {
        // Clearing first matters because the other test may already have run and filled the fields
        // with H1000117 adapters.
        resetAdapters();
        try {
            assertThat(ApiUtils.getRemoteInterfaceCaller("999999")).isExactlyInstanceOf(CommonRemoteInterfaceCaller.class);
            assertThat(ApiUtils.getMqDataParser("999999")).isExactlyInstanceOf(CommonMqDataParser.class);
            assertThat(ApiUtils.getDbviewCaller("999999")).isExactlyInstanceOf(CommonDBViewRemoteInterfaceCaller.class);
            assertThat(ApiUtils.getStatisConvert("999999")).isExactlyInstanceOf(CommonStatisConvert.class);
        } finally {
            // Clearing again afterwards keeps the common adapters from leaking into anything that
            // runs later in the same JVM.
            resetAdapters();
        }
    }

    /**
     * The names must match ApiUtils' static field names exactly; getDeclaredField throws
     * NoSuchFieldException otherwise.
     */
    private static void resetAdapters() throws Exception {
        for (String name : new String[]{"caller", "parser", "dbviewCaller", "statisConvert"}) {
            Field field = ApiUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
