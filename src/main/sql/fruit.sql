-- Database of the fruit shop: users, fruit (shop) and orders. photo holds an R.drawable number.
CREATE DATABASE IF NOT EXISTS fruit DEFAULT CHARACTER SET utf8mb4;
USE fruit;
CREATE TABLE IF NOT EXISTS user (
    id INT AUTO_INCREMENT PRIMARY KEY,
    uname VARCHAR(50) NOT NULL UNIQUE,
    password VARCHAR(50) NOT NULL,
    nickname VARCHAR(50)
);
CREATE TABLE IF NOT EXISTS shop (
    id INT AUTO_INCREMENT PRIMARY KEY,
    sname VARCHAR(50) NOT NULL,
    photo INT NOT NULL,
    price DOUBLE NOT NULL,
    sale INT NOT NULL DEFAULT 0,
    details VARCHAR(255),
    inventory INT NOT NULL DEFAULT 0
);
CREATE TABLE IF NOT EXISTS orders (
    id INT AUTO_INCREMENT PRIMARY KEY,
    uid INT NOT NULL,
    shop_id INT NOT NULL,
    sname VARCHAR(50) NOT NULL,
    photo INT NOT NULL,
    price DOUBLE NOT NULL,
    time VARCHAR(20) NOT NULL
);
INSERT IGNORE INTO user (id, uname, password, nickname) VALUES (1, 'admin', 'password', '管理员');
INSERT IGNORE INTO shop (id, sname, photo, price, sale, details, inventory) VALUES
    (1, '苹果', 2131165364, 6.5, 0, '红富士苹果，脆甜多汁', 100),
    (2, '香蕉', 2131165376, 3.5, 0, '进口香蕉，软糯香甜', 100),
    (3, '西瓜', 2131165374, 2.5, 0, '沙瓤西瓜，清凉解暑', 100),
    (4, '芒果', 2131165337, 9.8, 0, '海南芒果，果肉细腻', 100);
