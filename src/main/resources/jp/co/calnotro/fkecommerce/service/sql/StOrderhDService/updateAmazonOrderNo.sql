UPDATE /*$table*/T_HACHU
   SET ORDER_NO = /*orderNo*/'x'
 WHERE TO_CHAR(CREATED_DATE, 'YYYY/MM/DD HH24:MI:SS') = /*createdDate*/'2000/01/01 00:00:00'
   AND CREATED_USER = /*createdUser*/'user'
   AND MAKER_NM = /*makerNm*/'maker'
   AND ORDER_NO IS NULL
