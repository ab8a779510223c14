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

-- Model tree, working papers and administration (ids 6000-6999): project 6000 with categories, SH/LK/VC models, a stored workbook, users, sums, an adjustment and two vouchers.
INSERT INTO audit_ledger (ledger_id, sm_stdcurrency, industry_id, ledger_name, ledger_company, ledger_taxcode, ledger_fiscalyear, ledger_collectdate, ledger_collector, ledger_createdate, ledger_enddate, ledger_officename, ledger_fromperiod, ledger_toperiod, ledger_reformed, ledger_templet) VALUES
(6000, 1, 1, '底稿项目', '底稿公司', '440100000006000', '2005', '2006-01-10', '王五', '2006-01-10', '2005-12-31', '底稿会计师事务所', '200501', '200512', 1, 'template.zip');

INSERT INTO audit_period (period_id, ledger_id, period_sign, period_startdate, period_enddate, period_year, period_month) VALUES
(6001, 6000, 1, '2005-01-01', '2005-01-31', '2005', '01'),
(6002, 6000, 2, '2005-02-01', '2005-02-28', '2005', '02');

INSERT INTO mm_category (cat_id, cat_guid, cat_parentid, ledger_id, cat_name, cat_position, cat_desc, cat_industry, cat_range) VALUES
(6001, 20060600000000001, 0, 6000, '审计底稿', 1, '', 0, 0),
(6002, 20060600000000002, 20060600000000001, 6000, '资产类', 1, '', 0, 0),
(6003, 20060600000000003, 20060600000000001, 6000, '负债类', 2, '', 0, 0),
(6004, 20060600000000004, 0, 6000, '空分类', 2, '', 0, 0);

INSERT INTO mm_model (model_id, model_guid, cat_guid, ledger_id, model_name, model_stdcode, model_type, model_position, model_desc, model_imp, model_industry, model_range) VALUES
(6001, 20060600000000101, 20060600000000002, 6000, '[A1_04_01]货币资金审定表', '1001', 'LK', 1, '', 'EX', 0, 0),
(6002, 20060600000000102, 20060600000000002, 6000, '管理建议书', '', 'LK', 2, '', 'WD', 0, 0),
(6003, 20060600000000103, 20060600000000002, 6000, 'T01', '', 'SH', 3, '', '', 0, 0),
(6004, 20060600000000104, 20060600000000003, 6000, '现金借方检查', '', 'VC', 1, '', '', 0, 0),
(6005, 20060600000000105, 20060600000000003, 6000, '[B1_01]应付账款明细表', '', 'LK', 2, '', 'EX', 0, 0);

INSERT INTO audit_excel (ledger_id, excel_guid, excel_data, excel_model, excel_location, excel_date) VALUES
(6000, 20060600000000101, REPEAT('0123456789', 20), REPEAT('note.', 40), NULL, NULL);

INSERT INTO audit_itemuser (iu_id, ledger_id, iu_itemid, iu_editer, iu_auditer, iu_type) VALUES
(6001, 6000, 20060600000000101, '张三', '李四', 2);

INSERT INTO audit_account (account_id, ledger_id, account_code, account_chiname, account_direction, account_balance, account_layer, account_leaf, account_leafcount, item_code, account_believelevel, account_importantlevel) VALUES
(6001, 6000, '101', '现金', 1, 500, 1, '1', 1, '1001', '', 0),
(6002, 6000, '501', '管理费用', 1, 0, 1, '1', 1, '5502', '', 0);

INSERT INTO audit_mapping (ledger_id, item_code, account_code, mapping_flag) VALUES
(6000, '1001', '101', '1'),
(6000, '5502', '501', '1');

INSERT INTO audit_stdsum (ssum_id, ledger_id, item_code, ssum_startbalance, ssum_debit, ssum_credit, ssum_net, ssum_endbalance, ssum_direction, ssum_year, ssum_month, ssum_period) VALUES
(6001, 6000, '1001', 1000, 300, 100, 200, 1200, 1, '2005', '01', 1),
(6002, 6000, '1001', 1200, 50, 250, -200, 1000, 1, '2005', '02', 2);

INSERT INTO audit_adjustvoucher (adjustvoucher_id, ledger_id, voucher_id, voucher_code, voucher_createdate, adjustvoucher_type, adjustvoucher_rule, adjustvoucher_period) VALUES
(6001, 6000, 0, '调1', '2006-01-10', 300, '', 1);

INSERT INTO audit_adjustentry (adjustentry_id, adjustvoucher_id, ledger_id, account_code, entry_debit, entry_credit, entry_summary, entry_flag) VALUES
(6001, 6001, 6000, '101', 80, 0, '补记现金', ''),
(6002, 6001, 6000, '501', 0, 80, '补记现金', '');

INSERT INTO audit_voucher (voucher_id, ledger_id, voucher_type, voucher_num, voucher_code, voucher_createdate, period_sign, voucher_attnum) VALUES
(6001, 6000, '记', '1', '记-1', '2005-01-05', 1, 0),
(6002, 6000, '记', '2', '记-2', '2005-01-06', 1, 0);

INSERT INTO audit_entry (entry_id, voucher_id, ledger_id, entry_code, account_id, account_code, account_direction, entry_summary, entry_debit, entry_credit, item_code, entry_split, entry_parentid) VALUES
(6001, 6001, 6000, '1', 6001, '101', 1, '提现', 300, 0, '1001', '', 0),
(6002, 6001, 6000, '2', 6002, '501', 1, '提现', 0, 300, '5502', '', 0),
(6003, 6002, 6000, '1', 6002, '501', 1, '报销', 100, 0, '5502', '', 0),
(6004, 6002, 6000, '2', 6001, '101', 1, '报销', 0, 100, '1001', '', 0);

INSERT INTO comm_entrymodel (entrymodel_id, entrymodel_guid, ledger_id, sm_taxtype, sm_modeltype, user_id, entrymodel_name, entrymodel_policy) VALUES
(6001, 20060600000000104, 6000, 0, 0, 0, '现金借方检查', '');

INSERT INTO comm_entrymodelcon (entrymodelcon_id, entrymodel_id, ledger_id, standardaccount_code, entrymodelcon_direction, entrymodelcon_group, entrymodelcon_isredword) VALUES
(6001, 6001, 6000, '1001', 1, 1, '0');

INSERT INTO comm_itemtop (itemtop_id, industry_id, itemtop_name, itemtop_index, ledger_id, itemtop_direction, itemtop_content, itemtop_contentnum) VALUES
(6001, 1, '货币资金', 'A1', 0, 1, '', 0),
(6002, 1, '应付账款', 'B1', 0, -1, '', 0);

INSERT INTO audit_xtrackmap (xtrack_id, itemtop_id, ledger_id, type) VALUES
(6001, 6002, 6000, 0);

UPDATE comm_sequence SET sequence_key=GREATEST(sequence_key, 7000) WHERE sequence_name IN ('AUDIT_LEDGER', 'MM_CATEGORY', 'MM_MODEL');
INSERT INTO comm_sequence (sequence_name, sequence_key) VALUES ('AUDIT_ITEMUSER', 7000), ('COMM_ITEM', 7000), ('COMM_ITEMTOP', 7000), ('COMM_ITEMACCOUNT', 7000), ('COMM_ITEMTOOL', 7000) ON DUPLICATE KEY UPDATE sequence_key=GREATEST(sequence_key, 7000);
