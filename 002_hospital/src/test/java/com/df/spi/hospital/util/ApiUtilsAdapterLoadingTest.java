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
 * Issue 5: ApiUtils loads a hospital's adapters by its code. The only test that goes through the adapter getters:
 * ApiUtils keeps one adapter of each kind per JVM.
 */
class ApiUtilsAdapterLoadingTest {

    @Test
    void loadsEachKindOfAdapterByHospitalCodeAndKeepsIt() {
        assertThat(ApiUtils.getRemoteInterfaceCaller("1000117")).isExactlyInstanceOf(H1000117RemoteInterfaceCaller.class);
        assertThat(ApiUtils.getMqDataParser("1000117")).isExactlyInstanceOf(H1000117MqDataParser.class);
        assertThat(ApiUtils.getDbviewCaller("1000117")).isExactlyInstanceOf(H1000117DBViewRemoteInterfaceCaller.class);
        assertThat(ApiUtils.getStatisConvert("1000117")).isExactlyInstanceOf(H1000117StatisConvert.class);

        // one adapter of each kind per JVM: a later code gets the one already loaded
        assertThat(ApiUtils.getRemoteInterfaceCaller("100013")).isSameAs(ApiUtils.getRemoteInterfaceCaller("1000117"));
        assertThat(ApiUtils.getStatisConvert("1000116")).isExactlyInstanceOf(H1000117StatisConvert.class);
    }

    @Test
    void aCodeWithoutItsOwnAdaptersGetsTheCommonOnes() throws Exception {
        resetAdapters();
        try {
            assertThat(ApiUtils.getRemoteInterfaceCaller("999999")).isExactlyInstanceOf(CommonRemoteInterfaceCaller.class);
            assertThat(ApiUtils.getMqDataParser("999999")).isExactlyInstanceOf(CommonMqDataParser.class);
            assertThat(ApiUtils.getDbviewCaller("999999")).isExactlyInstanceOf(CommonDBViewRemoteInterfaceCaller.class);
            assertThat(ApiUtils.getStatisConvert("999999")).isExactlyInstanceOf(CommonStatisConvert.class);
        } finally {
            resetAdapters();
        }
    }

    private static void resetAdapters() throws Exception {
        for (String name : new String[]{"caller", "parser", "dbviewCaller", "statisConvert"}) {
            Field field = ApiUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
