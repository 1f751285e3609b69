/*
 * Request class that declares no fields, constructors or methods.
 */
package com.df.spi.hospital.domain.tjdyzxyy;

public class RegisterReq {
}
