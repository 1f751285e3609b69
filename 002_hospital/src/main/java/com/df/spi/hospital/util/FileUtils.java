/*
 * Copies an uploaded multipart file into a fresh temporary directory under its original file name
 * and returns the new File.
 */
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
        // Each call gets its own directory, so two uploads with the same name cannot overwrite
        // each other.
        File dir = Files.createTempDirectory("upload").toFile();
        String name = multipartFile.getOriginalFilename();
        // Keeps only the text after the last slash or backslash, so C:\a\b.pdf becomes b.pdf. A
        // null original name throws NullPointerException here.
        name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        File file = new File(dir, name);
        multipartFile.transferTo(file);
        return file;
    }
}
