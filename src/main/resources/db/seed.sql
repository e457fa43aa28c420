-- fkecommerce seed data (UTF-8): only what a new installation needs to be used.
-- Login: staff ID "admin", password "admin123" (stored as typed; ST_CRYPTO.DECODE_DATA returns it unchanged).

-- Code master: the classes named by conf_ja Class.* (codes = the conf_ja constants)
-- 001 SalesMethod
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('001', '1', '通常', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('001', '2', '特売', 1, 'admin', 'setup', 'seed');
-- 002 DeliveryKbn: office codes (here the seeded office 01), 97 other warehouses, 98 shop, 99 direct
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('002', '01', '本社', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('002', '97', 'その他', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('002', '98', '店舗', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('002', '99', '直送', 1, 'admin', 'setup', 'seed');
-- 003 OrderStatus
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('003', '1', '一時保存', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('003', '2', '申請中', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('003', '3', '承認済', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('003', '4', '否認', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('003', '5', '発注済', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('003', '6', '受注確認済', 1, 'admin', 'setup', 'seed');
-- 004 DeliveryAnswerStatus
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('004', '0', '未回答', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('004', '1', '一部回答', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('004', '2', '回答済', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('004', '3', '回答変更', 1, 'admin', 'setup', 'seed');
-- 005 ReceivingStatus
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('005', '0', '未入庫', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('005', '1', '一部入庫', 1, 'admin', 'setup', 'seed');
INSERT INTO ST_CODE_M (CLASS_CD, CODE, NAME, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM) VALUES ('005', '2', '入庫済', 1, 'admin', 'setup', 'seed');

-- Environment row 1 (read by every mail sender): SMTP = the GreenMail stand-in on localhost:25, no auth
INSERT INTO ST_ENV_M (SEQ_NO, SMTP_HOST, SMTP_PORT, MAIL_USER, MAIL_PASS, FOR_OS_MAIL_ADDRESS, CORP_NAME, CORP_ABBRNAME,
    SYSTEM_SEND_MAIL_ADDRESS, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM)
VALUES (1, 'localhost', '25', NULL, NULL, 'os@example.com', 'fkecommerce', 'FK', 'fkecommerce@example.com', 1, 'admin', 'setup', 'seed');

-- One office
INSERT INTO ST_OFFICE_M (OFFICE_CD, OFFICE_NM, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM)
VALUES ('01', '本社', 1, 'admin', 'setup', 'seed');

-- Authority of the administrator's workflow (the highest order limit the screens take, direct delivery and specific suppliers allowed)
INSERT INTO ST_AUTHORITY_M (AUTHORITY_CD, AUTHORITY_NM, MAX_ORDER_AMOUNT, DIRECT_DELIVER_ORDER_AUTH, SPECIFIC_SUPPLIER_ORDER_AUTH,
    VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM)
VALUES ('01', '管理者', 1000000000, 1, 1, 1, 'admin', 'setup', 'seed');

-- Administrator: every auth flag on
INSERT INTO ST_STAFF_M (STAFF_ID, STAFF_NM, PASSWORD, MAIL_ADDRESS, ORDER_AUTH, APPROVE_AUTH, OS_AUTH, STOCK_AUTH, ADMIN_AUTH,
    TOTAL_ORDERABLE, BOSS_STAFF_ID, POST_CD, OFFICE_CD, DEPARTMENT_CD, SECTION_CD, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM)
VALUES ('admin', '管理者', 'admin123', 'admin@example.com', 1, 1, 1, 1, 1,
    1000000000, NULL, NULL, '01', NULL, NULL, 1, 'admin', 'setup', 'seed');

-- Workflow 001 (order) of the administrator
INSERT INTO ST_WORKFLOW_M (STAFF_ID, WORKFLOW_NO, TARGET_WORK, AUTHORITY_CD, OFFICE_CD, DEPARTMENT_CD, SECTION_CD,
    BOSS_STAFF_ID, BOSS_WORKFLOW_NO, DISP_NM, VERSION_NO, CREATED_USER, CREATED_TERM, CREATED_PGM)
VALUES ('admin', 1, '001', '01', '01', NULL, NULL, NULL, NULL, '管理者-発注', 1, 'admin', 'setup', 'seed');
