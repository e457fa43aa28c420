package jp.co.calnotro.fkecommerce.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.calnotro.fkecommerce.entity.StPostM;
import jp.co.calnotro.fkecommerce.entity.StStaffM;
import jp.co.calnotro.fkecommerce.entity.StSupplierM;

import org.junit.BeforeClass;
import org.junit.Test;
import org.seasar.extension.dbcp.impl.XADataSourceImpl;
import org.seasar.extension.jdbc.exception.SEntityExistsException;
import org.seasar.extension.jdbc.exception.SOptimisticLockException;
import org.seasar.extension.jdbc.manager.JdbcManagerImpl;
import org.seasar.extension.jdbc.service.S2AbstractService;

/**
 * The master services of the first commit on the seeded in-memory H2 database (issue A: data access).
 */
public class MasterServiceJdbcTest {

    private static JdbcManagerImpl jdbcManager;

    @BeforeClass
    public static void startDatabase() {
        XADataSourceImpl ds = new XADataSourceImpl();
        ds.setDriverClassName("org.h2.Driver");
        ds.setURL("jdbc:h2:mem:AMZN;MODE=Oracle;DB_CLOSE_DELAY=-1");
        ds.setUser("sa");
        ds.setPassword("");
        ds.setInitScripts("db/schema.sql,db/seed.sql");
        ds.init();
        jdbcManager = new JdbcManagerImpl();
        jdbcManager.setDataSource(ds);
    }

    private static <S extends S2AbstractService<?>> S wire(S service) {
        service.jdbcManager = jdbcManager;
        return service;
    }

    private static StPostM post(String cd, String nm) {
        StPostM post = new StPostM();
        post.setPostCd(cd);
        post.setPostNm(nm);
        post.setCreatedUser("test");
        return post;
    }

    @Test
    public void postInsertFindAndUpdateWithCurrentVersion() {
        StPostMService service = wire(new StPostMService());
        assertEquals(1, service.insert(post("T1", "Manager")));

        StPostM found = service.findById("T1");
        assertEquals("Manager", found.getPostNm());
        assertEquals(Long.valueOf(1), found.getVersionNo());
        assertNotNull("CREATED_DATE comes from the column default", found.getCreatedDate());
        assertEquals("test", found.getCreatedUser());
        assertNull(service.findById("ZZ"));

        found.setPostNm("Chief");
        found.setUpdatedUser("editor");
        assertEquals(1, service.update(found));
        StPostM updated = service.findByIdVersion("T1", 2L);
        assertEquals("Chief", updated.getPostNm());
        assertEquals("test", updated.getCreatedUser());
        assertNull("the old version no longer matches", service.findByIdVersion("T1", 1L));
    }

    @Test
    public void postUpdateWithStaleVersionIsRefused() {
        StPostMService service = wire(new StPostMService());
        service.insert(post("T2", "Clerk"));
        StPostM first = service.findById("T2");
        StPostM second = service.findById("T2");
        first.setPostNm("Clerk A");
        service.update(first);

        second.setPostNm("Clerk B");
        try {
            service.update(second);
            fail("a stale version must not overwrite the row");
        } catch (SOptimisticLockException expected) {
            assertEquals("Clerk A", service.findById("T2").getPostNm());
        }
        try {
            service.delete(second);
            fail("a stale version must not delete the row");
        } catch (SOptimisticLockException expected) {
            assertNotNull(service.findById("T2"));
        }
    }

    @Test(expected = SEntityExistsException.class)
    public void postDuplicateInsertIsRefused() {
        StPostMService service = wire(new StPostMService());
        service.insert(post("T3", "Lead"));
        service.insert(post("T3", "Lead again"));
    }

    @Test
    public void sysTimeStampAndCreateId() {
        StPostMService service = wire(new StPostMService());
        Timestamp now = service.getSysTimeStamp();
        assertTrue(Math.abs(now.getTime() - System.currentTimeMillis()) < 60_000);

        String first = service.createId();
        String second = service.createId();
        assertEquals(20, first.length());
        assertTrue(first, first.matches("\\d{17}001"));
        assertTrue(second, second.endsWith("002"));
    }

    @Test
    public void staffFindByLoginWithSeededAdministrator() {
        StStaffMService service = wire(new StStaffMService());
        // seed.sql/README: password "admin123" (LoginForm requires at least 6 characters)
        StStaffM admin = service.findByLogin("admin", "admin123");
        assertNotNull(admin);
        assertEquals("admin", admin.getStaffId());
        assertEquals(Short.valueOf((short) 1), admin.getAdminAuth());
        assertNull(service.findByLogin("admin", "wrong"));
        assertEquals("admin123", service.getDecodePassword("admin"));
    }

    @Test
    public void supplierSearchWithAndWithoutName() {
        StSupplierMService service = wire(new StSupplierMService());
        for (String[] s : new String[][] { { "T901", "Tokyo Paper" }, { "T902", "Osaka Paper" }, { "T903", "Kyoto Ink" } }) {
            StSupplierM supplier = new StSupplierM();
            supplier.setSupplierCd(s[0]);
            supplier.setSupplierNm(s[1]);
            service.insert(supplier);
        }

        Map<String, String> byName = new HashMap<>();
        byName.put("P_SUPPLIER_NM", "%Paper%");
        List<StSupplierM> found = service.findAllBySupplierSearch(byName);
        assertEquals(2, found.size());
        assertEquals("T902", found.get(1).getSupplierCd());
        assertEquals("Osaka Paper", found.get(1).getSupplierNm());
        assertEquals(2L, service.getCountBySupplierSearch(byName));

        Map<String, String> all = new HashMap<>();
        all.put("P_SUPPLIER_NM", null);
        long count = service.getCountBySupplierSearch(all);
        assertTrue(count >= 3);
        assertEquals(count, service.findAllBySupplierSearch(all).size());

        all.put("P_LIMIT", "2");
        all.put("P_OFFSET", "0");
        assertEquals(2, service.findAllBySupplierSearch(all).size());
    }
}
