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
