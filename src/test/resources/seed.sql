-- Test data: one small audit project (ledger 1), loaded before each test; every table but the reference data is emptied first.
DELETE FROM comm_sequence;
DELETE FROM comm_item;
DELETE FROM comm_itemtop;
DELETE FROM comm_itemaccount;
DELETE FROM comm_itemtool;
DELETE FROM comm_toolsheet;
DELETE FROM comm_ledger;
DELETE FROM audit_ledger;
DELETE FROM audit_period;
DELETE FROM audit_account;
DELETE FROM audit_voucher;
DELETE FROM audit_entry;
DELETE FROM audit_originalsum;
DELETE FROM audit_item;
DELETE FROM audit_mapping;
DELETE FROM audit_mappingstate;
DELETE FROM audit_stdsum;
DELETE FROM audit_adjustvoucher;
DELETE FROM audit_adjustentry;
DELETE FROM audit_samplevoucher;
DELETE FROM audit_samplecheck;
DELETE FROM audit_itemcontent;
DELETE FROM audit_doubtvoucher;
DELETE FROM audit_summ;
DELETE FROM audit_xtrack;
DELETE FROM audit_xtrackmap;
DELETE FROM audit_multiple;
DELETE FROM audit_multiplemap;
DELETE FROM audit_itemuser;
DELETE FROM mm_category;
DELETE FROM mm_model;
DELETE FROM mm_comment;
DELETE FROM audit_sheet;
DELETE FROM audit_sheetent;
DELETE FROM audit_sheethl;
DELETE FROM audit_sheetobj;
DELETE FROM audit_excel;
DELETE FROM audit_itemmodel;
DELETE FROM comm_entrymodel;
DELETE FROM comm_entrymodelcon;
DELETE FROM arapin_clientcat;
DELETE FROM arapin_client;
DELETE FROM arapin_clientbalance;
DELETE FROM arapin_invcat;
DELETE FROM arapin_inv;
DELETE FROM arapin_invbalance;
DELETE FROM arapin_form;
DELETE FROM arapin_formdetail;
DELETE FROM accitem_accgrp;
DELETE FROM accitem_acccat;
DELETE FROM accitem_accitem;
DELETE FROM accitem_accountaccitem;
DELETE FROM accitem_entryaccitem;
DELETE FROM policy_type;
DELETE FROM policy_policy;
DELETE FROM sys_org;
DELETE FROM sys_user;

INSERT INTO audit_ledger (ledger_id, sm_stdcurrency, industry_id, ledger_name, ledger_company, ledger_taxcode, ledger_fiscalyear, ledger_collectdate, ledger_collector, ledger_createdate, ledger_enddate, ledger_officename, ledger_fromperiod, ledger_toperiod, ledger_reformed, ledger_templet) VALUES
(1, 1, 1, '测试项目', '测试公司', '440100000000001', '2005', '2006-01-10', '张三', '2006-01-10', '2005-12-31', '测试会计师事务所', '200501', '200512', 0, 'template.zip');

INSERT INTO mm_category (cat_id, cat_guid, cat_parentid, ledger_id, cat_name, cat_position, cat_desc, cat_industry, cat_range) VALUES
(1, 20051202090143220, 0, 1, '内控调查', 1, '', 0, 0),
(2, 20051202090331556, 0, 1, '符合性测试', 2, '', 0, 0),
(3, 20060101000000001, 20051202090143220, 1, '货币资金', 1, '', 0, 0);

INSERT INTO mm_model (model_id, model_guid, cat_guid, ledger_id, model_name, model_stdcode, model_type, model_position, model_desc, model_imp, model_industry, model_range) VALUES
(1, 20050901041047359, 20060101000000001, 1, '企业会计政策调查表', '', 'LK', 1, '', '', 0, 0);

INSERT INTO comm_sequence (sequence_name, sequence_key) VALUES
('AUDIT_LEDGER', 100), ('MM_CATEGORY', 100), ('MM_MODEL', 100);

-- Sampling, comparison, cross-index, account mapping and sub-ledgers (ids 8000-8999): three months of ledger 1 with vouchers on cash, bank, receivables, goods, payables and sales, its standard items, clients, inventory and project-accounting items.
INSERT INTO audit_period (period_id, ledger_id, period_sign, period_startdate, period_enddate, period_year, period_month) VALUES
(8001, 1, 1, '2005-01-01', '2005-01-31', '2005', '01'),
(8002, 1, 2, '2005-02-01', '2005-02-28', '2005', '02'),
(8003, 1, 3, '2005-03-01', '2005-03-31', '2005', '03');

INSERT INTO audit_account (account_id, ledger_id, account_code, account_chiname, account_direction, account_balance, account_layer, account_leaf, account_leafcount, item_code, account_believelevel, account_importantlevel) VALUES
(8001, 1, '1001', '现金', 1, 500, 1, '1', 1, '1001', '95%', 50),
(8002, 1, '1002', '银行存款', 1, 10000, 1, '0', 1, '1002', NULL, 0),
(8003, 1, '100201', '工商银行', 1, 10000, 2, '1', 1, '100201', NULL, 0),
(8004, 1, '1131', '应收帐款', 1, 8000, 1, '1', 1, '1131', NULL, 0),
(8005, 1, '1243', '库存商品', 1, 2000, 1, '1', 1, '1243', NULL, 0),
(8006, 1, '2121', '应付账款', -1, 1000, 1, '1', 1, '2121', NULL, 0),
(8007, 1, '5101', '主营业务收入', -1, 0, 1, '1', 1, '5101', NULL, 0);

INSERT INTO audit_voucher (voucher_id, ledger_id, voucher_type, voucher_num, voucher_code, voucher_createdate, period_sign) VALUES
(8001, 1, '记', '1', 'V8001', '2005-01-05', 1),
(8002, 1, '记', '2', 'V8002', '2005-01-20', 1),
(8003, 1, '记', '3', 'V8003', '2005-02-10', 2),
(8004, 1, '记', '4', 'V8004', '2005-02-25', 2),
(8005, 1, '记', '5', 'V8005', '2005-03-15', 3),
(8006, 1, '记', '6', 'V8006', '2005-03-28', 3),
(8007, 1, '记', '7', 'V8007', '2005-03-30', 3);

INSERT INTO audit_entry (entry_id, voucher_id, ledger_id, entry_code, account_id, account_code, account_direction, entry_summary, entry_debit, entry_credit, item_code, entry_split, entry_parentid) VALUES
(8001, 8001, 1, 'E8001', 8001, '1001', 1, '销售收入', 1000, 0, '1001', '0', 0),
(8002, 8001, 1, 'E8002', 8007, '5101', -1, '销售收入', 0, 1000, '5101', '0', 0),
(8003, 8002, 1, 'E8003', 8003, '100201', 1, '收回货款', 5000, 0, '100201', '0', 0),
(8004, 8002, 1, 'E8004', 8004, '1131', 1, '收回货款', 0, 5000, '1131', '0', 0),
(8005, 8003, 1, 'E8005', 8005, '1243', 1, '购入商品', 3000, 0, '1243', '0', 0),
(8006, 8003, 1, 'E8006', 8006, '2121', -1, '购入商品', 0, 3000, '2121', '0', 0),
(8007, 8004, 1, 'E8007', 8004, '1131', 1, '赊销商品', 2340, 0, '1131', '0', 0),
(8008, 8004, 1, 'E8008', 8007, '5101', -1, '赊销商品', 0, 2340, '5101', '0', 0),
(8009, 8005, 1, 'E8009', 8006, '2121', -1, '支付货款', 3000, 0, '2121', '0', 0),
(8010, 8005, 1, 'E8010', 8003, '100201', 1, '支付货款', 0, 3000, '100201', '0', 0),
(8011, 8006, 1, 'E8011', 8001, '1001', 1, '提取现金', 200, 0, '1001', '0', 0),
(8012, 8006, 1, 'E8012', 8003, '100201', 1, '提取现金', 0, 200, '100201', '0', 0),
(8013, 8007, 1, 'E8013', 8006, '2121', -1, '支付欠款', 300, 0, '2121', '0', 0),
(8014, 8007, 1, 'E8014', 8001, '1001', 1, '支付欠款', 0, 300, '1001', '0', 0);

INSERT INTO audit_originalsum (osum_id, ledger_id, account_code, osum_startbalance, osum_debit, osum_credit, osum_net, osum_endbalance, osum_direction, osum_year, osum_month, osum_period) VALUES
(8001, 1, '1001', 500, 1000, 0, 0, 1500, 1, '2005', '01', 1),
(8002, 1, '1001', 1500, 0, 0, 0, 1500, 1, '2005', '02', 2),
(8003, 1, '1001', 1500, 200, 300, 0, 1400, 1, '2005', '03', 3),
(8004, 1, '1002', 10000, 5000, 0, 0, 15000, 1, '2005', '01', 1),
(8005, 1, '1002', 15000, 0, 0, 0, 15000, 1, '2005', '02', 2),
(8006, 1, '1002', 15000, 0, 3200, 0, 11800, 1, '2005', '03', 3),
(8007, 1, '100201', 10000, 5000, 0, 0, 15000, 1, '2005', '01', 1),
(8008, 1, '100201', 15000, 0, 0, 0, 15000, 1, '2005', '02', 2),
(8009, 1, '100201', 15000, 0, 3200, 0, 11800, 1, '2005', '03', 3),
(8010, 1, '1131', 8000, 0, 5000, 0, 3000, 1, '2005', '01', 1),
(8011, 1, '1131', 3000, 2340, 0, 0, 5340, 1, '2005', '02', 2),
(8012, 1, '1131', 5340, 0, 0, 0, 5340, 1, '2005', '03', 3),
(8013, 1, '1243', 2000, 0, 0, 0, 2000, 1, '2005', '01', 1),
(8014, 1, '1243', 2000, 3000, 0, 0, 5000, 1, '2005', '02', 2),
(8015, 1, '1243', 5000, 0, 0, 0, 5000, 1, '2005', '03', 3),
(8016, 1, '2121', 1000, 0, 0, 0, 1000, -1, '2005', '01', 1),
(8017, 1, '2121', 1000, 0, 3000, 0, 4000, -1, '2005', '02', 2),
(8018, 1, '2121', 4000, 3300, 0, 0, 700, -1, '2005', '03', 3),
(8019, 1, '5101', 0, 0, 1000, 1000, 1000, -1, '2005', '01', 1),
(8020, 1, '5101', 1000, 0, 2340, 2340, 3340, -1, '2005', '02', 2),
(8021, 1, '5101', 3340, 0, 0, 0, 3340, -1, '2005', '03', 3);

INSERT INTO audit_item (item_id, ledger_id, item_code, item_name, item_direction, item_balance, item_layer, item_leaf, item_show, item_balanceflag, item_contentnum) VALUES
(8001, 1, '1001', '现金', 1, 0, 1, '1', '1', '1', 2),
(8002, 1, '1002', '银行存款', 1, 0, 1, '0', '1', '1', 0),
(8003, 1, '100201', '人民币存款', 1, 0, 2, '1', '1', '1', 0),
(8004, 1, '1131', '应收账款', 1, 0, 1, '1', '1', '1', 0),
(8005, 1, '1243', '库存商品', 1, 0, 1, '1', '1', '1', 0),
(8006, 1, '2121', '应付账款', -1, 0, 1, '1', '1', '1', 0),
(8007, 1, '5101', '主营业务收入', -1, 0, 1, '1', '1', '1', 0);

INSERT INTO audit_mapping (ledger_id, item_code, account_code, mapping_flag) VALUES
(1, '1001', '1001', '1'),
(1, '1002', '100201', '1'),
(1, '100201', '100201', '1'),
(1, '1131', '1131', '1'),
(1, '1243', '1243', '1'),
(1, '2121', '2121', '1'),
(1, '5101', '5101', '1');

INSERT INTO comm_itemtop (itemtop_id, industry_id, itemtop_name, itemtop_index, ledger_id, itemtop_direction, itemtop_content, itemtop_contentnum) VALUES
(8001, 1, '货币资金', 'A1', 0, 1, '', 2),
(8002, 1, '应收账款', 'A2', 0, 1, '', 0),
(8003, 1, '存货', 'A3', 0, 1, '', 0),
(8004, 1, '应付账款', 'B1', 0, -1, '', 0),
(8005, 1, '主营业务收入', 'I1', 0, -1, '', 0);

INSERT INTO comm_itemaccount (ianda_id, itemtop_id, item_code) VALUES
(8001, 8001, '1001'), (8002, 8001, '1002'), (8003, 8002, '1131'), (8004, 8003, '1243'), (8005, 8004, '2121'), (8006, 8005, '5101');

INSERT INTO audit_samplevoucher (samplevoucher_id, ledger_id, voucher_id, voucher_code, account_code) VALUES
(8001, 1, 8001, 'V8001', '1001'),
(8002, 1, 8006, 'V8006', '1001');

INSERT INTO audit_itemcontent (content_id, ledger_id, item_code, content_body) VALUES
(8001, 1, '1001', '核对金额'),
(8002, 1, '1001', '检查附件');

INSERT INTO audit_samplecheck (check_id, ledger_id, samplevoucher_id, entry_id, entry_code, content_id, check_flag) VALUES
(8001, 1, 8001, 8001, 'E8001', 8001, 'Y'),
(8002, 1, 8001, 8001, 'E8001', 8002, 'Y'),
(8003, 1, 8002, 8011, 'E8011', 8001, 'Y'),
(8004, 1, 8002, 8011, 'E8011', 8002, 'N');

INSERT INTO audit_adjustvoucher (adjustvoucher_id, ledger_id, voucher_id, voucher_code, voucher_createdate, adjustvoucher_type, adjustvoucher_rule, adjustvoucher_period) VALUES
(8001, 1, 8001, 'V8001', '2006-01-10', 300, '', 1);

INSERT INTO audit_adjustentry (adjustentry_id, adjustvoucher_id, ledger_id, account_code, entry_debit, entry_credit, entry_summary, entry_flag) VALUES
(8001, 8001, 1, '1001', 0, 100, '销售收入', '1'),
(8002, 8001, 1, '5101', 100, 0, '销售收入', '1');

INSERT INTO arapin_clientcat (clientcat_id, ledger_id, clientcat_code, clientcat_name, clientcat_layer) VALUES
(8001, 1, '01', '华南', 1);

INSERT INTO arapin_client (client_id, ledger_id, clientcat_id, client_code, client_type, client_name, client_desc, client_amount) VALUES
(8001, 1, 8001, '0101', 'C', '广州甲公司', '', 8000),
(8002, 1, 8001, '0102', 'V', '深圳乙公司', '', 1000);

INSERT INTO arapin_clientbalance (clientbalance_id, ledger_id, client_id, account_id, client_amount) VALUES
(8001, 1, 8001, 8004, 8000),
(8002, 1, 8002, 8006, 1000);

INSERT INTO arapin_invcat (invcat_id, ledger_id, invcat_code, invcat_name, invcat_layer) VALUES
(8001, 1, '01', '商品', 1);

INSERT INTO arapin_inv (inv_id, ledger_id, invcat_id, inv_code, inv_name, inv_model, inv_pprice, inv_price, inv_quantity, inv_unit, inv_export, inv_pmethod) VALUES
(8001, 1, 8001, '0101', '甲商品', 'A型', 100, 100, 20, '件', 0, 0);

INSERT INTO arapin_invbalance (invbalance_id, ledger_id, inv_id, account_id, inv_quantity, inv_unit, inv_price, inv_amount) VALUES
(8001, 1, 8001, 8005, 20, '件', 100, 2000);

INSERT INTO arapin_form (form_id, ledger_id, form_code, form_type, voucher_id, client_id, form_date, form_discount, account_id, account_direction, form_desc) VALUES
(8001, 1, 'SK001', '收款单', 8002, 8001, '2005-01-20', 0, 8004, -1, ''),
(8002, 1, 'XS001', '销售发票', 8004, 8001, '2005-02-25', 0, 8004, 1, ''),
(8003, 1, 'CG001', '采购发票', 8003, 8002, '2005-02-10', 0, 8006, -1, ''),
(8004, 1, 'FK001', '付款单', 8005, 8002, '2005-03-15', 0, 8006, 1, ''),
(8005, 1, 'RK001', '入库单', 8003, 8002, '2005-02-10', 0, 8005, 1, ''),
(8006, 1, 'CK001', '出库单', 8004, 8001, '2005-02-25', 0, 8005, -1, '');

INSERT INTO arapin_formdetail (formdetail_id, ledger_id, form_id, account_id_1, account_direction_1, account_id_2, account_direction_2, inv_id, quantity, unit, price, invamount, taxrate, warehouse, originalcurrency, originalprice, amount, assocformcode) VALUES
(8001, 1, 8001, 8003, 1, 8004, -1, 0, 0, '', 0, 0, 0, '', '', 0, 5000, ''),
(8002, 1, 8002, 8004, 1, 8007, -1, 8001, 10, '件', 200, 2000, 0.17, '', '', 0, 340, ''),
(8003, 1, 8003, 8005, 1, 8006, -1, 8001, 30, '件', 100, 3000, 0, '', '', 0, 0, ''),
(8004, 1, 8004, 8006, 1, 8003, -1, 0, 0, '', 0, 0, 0, '', '', 0, 3000, ''),
(8005, 1, 8005, 8005, 1, 8006, -1, 8001, 30, '件', 100, 3000, 0, '', '', 0, 0, ''),
(8006, 1, 8006, 8005, -1, 8004, 1, 8001, 10, '件', 100, 1000, 0, '', '', 0, 0, '');

INSERT INTO accitem_accgrp (accgrp_id, ledger_id, accgrpcode, accgrpname, isinv) VALUES
(8001, 1, '01', '部门', '0');

INSERT INTO accitem_acccat (acccat_id, ledger_id, accgrp_id, acccatcode, accgrpcode, acccatname, acccat_layer) VALUES
(8001, 1, 8001, '01', '01', '销售部门', 1);

INSERT INTO accitem_accitem (accitem_id, ledger_id, acccat_id, accitemcode, acccatcode, accgrpcode, accitemname) VALUES
(8001, 1, 8001, '0101', '01', '01', '销售一部');

INSERT INTO accitem_accountaccitem (accountaccitem_id, ledger_id, account_id, accitem_id, accountcode, accitemcode, acccatcode, accgrpcode, amount, quantity, unit, price) VALUES
(8001, 1, 8007, 8001, '5101', '0101', '01', '01', 0, 0, '件', 0);

INSERT INTO accitem_entryaccitem (entryaccitem_id, ledger_id, entry_id, accitem_id, entrycode, accitemcode, acccatcode, accgrpcode, quantity, price) VALUES
(8001, 1, 8002, 8001, 'E8002', '0101', '01', '01', 10, 100),
(8002, 1, 8008, 8001, 'E8008', '0101', '01', '01', 20, 117);

INSERT INTO comm_sequence (sequence_name, sequence_key) VALUES
('AUDIT_SAMPLEVOUCHER', 8100), ('AUDIT_SAMPLECHECK', 8100), ('AUDIT_ITEMCONTENT', 8100), ('AUDIT_ADJUSTVOUCHER', 8100), ('AUDIT_ADJUSTENTRY', 8100), ('AUDIT_ENTRY', 8100), ('AUDIT_MULTIPLE', 8100), ('AUDIT_XTRACK', 8100), ('AUDIT_STDSUM', 8100)
ON DUPLICATE KEY UPDATE sequence_key=GREATEST(sequence_key, VALUES(sequence_key));
