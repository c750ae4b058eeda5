CREATE TABLE IF NOT EXISTS data_real_time (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    device_id VARCHAR(64),
    product_code VARCHAR(64),
    device_type INT,
    data_time DATETIME,
    insert_time DATETIME,
    attribute_name VARCHAR(64),
    attribute_data VARCHAR(255)
);
