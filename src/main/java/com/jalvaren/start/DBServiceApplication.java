/*
 * Starts the Spring Boot application that serves the user endpoints and the other com.jalvaren
 * modules. The annotations below decide which beans, MyBatis mappers and entities are picked up,
 * and they switch on scheduling, async methods and annotation-driven transactions.
 */
package com.jalvaren.start;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@SpringBootApplication
@ServletComponentScan
@EnableScheduling
@EnableAsync
@EnableTransactionManagement
@ComponentScan(value = {"com.jalvaren"})
@MapperScan(value = {"com.jalvaren.*.dao"})
@EntityScan(basePackages = {"com.jalvaren.*.model"})
public class DBServiceApplication {
	
	public static void main(String[] args) {
		SpringApplication springApplication = new SpringApplication(DBServiceApplication.class);
		springApplication.run(args);
	}
	
}
