package com.df.spi.hospital.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.springframework.web.multipart.MultipartFile;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * MultipartFile 转 File：写到临时目录下，保留原文件名（上传时作为文件名）
     */
    public static File multipartFileToFile(MultipartFile multipartFile) throws IOException {
        File dir = Files.createTempDirectory("upload").toFile();
        File file = new File(dir, multipartFile.getOriginalFilename());
        multipartFile.transferTo(file);
        return file;
    }
}
