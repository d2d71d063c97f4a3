CREATE TABLE IF NOT EXISTS user_info (
    user_id VARCHAR(64) NOT NULL PRIMARY KEY,
    user_name VARCHAR(64),
    password VARCHAR(128),
    phone VARCHAR(32),
    nick_name VARCHAR(64),
    avatar VARCHAR(255),
    user_type INT NOT NULL DEFAULT 0,
    phone_info VARCHAR(255),
    login_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS wallet (
    user_id VARCHAR(64) NOT NULL PRIMARY KEY,
    balance DECIMAL(16, 2) NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS wallet_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(64) NOT NULL,
    balance DECIMAL(16, 2) NOT NULL,
    transaction_type INT NOT NULL,
    creation_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS friend (
    user_id VARCHAR(64) NOT NULL,
    friend_id VARCHAR(64) NOT NULL,
    friend_remark VARCHAR(64),
    friend_type INT NOT NULL DEFAULT 1,
    PRIMARY KEY (user_id, friend_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS recommend (
    id INT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(255),
    content TEXT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS group_info (
    group_id VARCHAR(64) NOT NULL PRIMARY KEY,
    group_name VARCHAR(64),
    user_id VARCHAR(64) NOT NULL,
    placard VARCHAR(1024)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS group_user (
    group_id VARCHAR(64) NOT NULL,
    group_user_id VARCHAR(64) NOT NULL,
    status INT NOT NULL DEFAULT 0,
    ban_status INT NOT NULL DEFAULT 1,
    online_status INT NOT NULL DEFAULT 0,
    out_status INT NOT NULL DEFAULT 1,
    PRIMARY KEY (group_id, group_user_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS message (
    msg_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(64),
    from_id VARCHAR(64),
    to_id VARCHAR(64),
    content TEXT,
    msg_type VARCHAR(16),
    status VARCHAR(2),
    creation_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    table_key CHAR(6) NOT NULL
) DEFAULT CHARSET = utf8mb4;
