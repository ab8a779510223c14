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

-- Policies, tax inspection notes (issue 10)
INSERT INTO policy_type (policy_type_id, policy_type_name, parent_id, policy_db) VALUES
(10001, '税收法规', 0, 1), (10002, '增值税', 10001, 1), (10003, '会计准则', 0, 1);
INSERT INTO policy_policy (policy_id, sm_policytype, sm_industry, policy_filenum, policy_wordnum, policy_senddate, policy_senddept, policy_title, policy_zone, policy_key, policy_scope, policy_property, policy_content, policy_relation, policy_validity, policy_db) VALUES
(10001, 10002, 0, '', '国务院令第134号', '1993-12-13', '国务院', '中华人民共和国增值税暂行条例', '全国', '增值税', '', '', '在中华人民共和国境内销售货物，\n应当缴纳增值税。', '', '1', 1),
(10002, 10001, 0, '', '主席令第49号', '2001-04-28', '全国人大常委会', '中华人民共和国税收征收管理法', '全国', '征管', '', '', '为了加强税收征收管理，制定本法。', '', '1', 1),
(10003, 10003, 0, '', '财会[2000]25号', '2000-12-29', '财政部', '企业会计制度', '全国', '会计', '', '', '为了规范企业的会计核算，制定本制度。', '', '0', 1);
INSERT INTO mm_comment (comment_id, ledger_id, model_guid, user_id, comment_content, comment_group, comment_date, comment_type, comment_level) VALUES
(10001, 1, '20050901041047359', 0, '收入确认时点提前', '收入', '2006-01-12', '5', 2),
(10002, 1, '0', 0, '总账现金余额为负', '', '2006-01-13', '2', 1),
(10003, 1, '20050901041047359', 0, '销售发票未全部入账', '收入', '2006-01-14', '5', 3);
INSERT INTO comm_sequence (sequence_name, sequence_key) VALUES ('POLICY_POLICY', 11000), ('POLICY_TYPE', 11000), ('MM_COMMENT', 11000) ON DUPLICATE KEY UPDATE sequence_key=GREATEST(sequence_key, VALUES(sequence_key));
