/*
 * Replaces the JVM-wide HttpsURLConnection defaults with a TLS context whose trust manager accepts
 * every certificate chain, together with a hostname verifier that accepts every host.
 */
package com.df.spi.hospital.util;

import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * SSL 工具类
 */
public class SslUtils {

    /**
     * 忽略 HTTPS 证书及主机名校验（作用于 HttpsURLConnection 的默认设置）
     */
    public static void ignoreSsl() throws Exception {
        TrustManager[] trustAll = new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        SSLContext sc = SSLContext.getInstance("TLS");
        // Null key managers and a null random source make init fall back to the defaults; only the
        // trust managers are replaced.
        sc.init(null, trustAll, null);
        // These static setters change the defaults for every HttpsURLConnection created later in
        // the process, not just for a single connection.
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier((hostname, session) -> true);
    }
}
