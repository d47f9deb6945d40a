/*
 * JUnit 5 tests of the DAO beans in the Ejemplo context on in-memory H2. The class is
 * @Transactional, so each test and its @BeforeEach run in one transaction that Spring rolls back,
 * and no test sees another's rows. Helpers build asientos, states and control messages from
 * yyyyMMdd ints that dia turns into Date. str renders result lists as strings like "[A, C]", so
 * each assert checks order and contents together.
 */
package es.gob.ad.registros.sir.interModel;

import es.gob.ad.registros.sir.interModel.dao.*;
import es.gob.ad.registros.sir.interModel.dao.enums.*;
import es.gob.ad.registros.sir.interModel.dao.metadata.DaoName;
import es.gob.ad.registros.sir.interModel.model.*;
import es.gob.ad.registros.sir.interModel.utils.Ordenamiento;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.*;
import org.springframework.beans.factory.annotation.*;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import static es.gob.ad.registros.sir.interModel.dao.enums.AsientoCampoBusquedaEnum.*;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.*;

/** Pruebas de los DAO a través de sus beans. */
@SpringJUnitConfig(Ejemplo.class)
@Transactional
class InterModelTest {

	/**
	 * Beans are injected by their DaoName names; the SessionFactory serves only encolar, which
	 * reads Cola rows with HQL.
	 */
	@Autowired @Qualifier(DaoName.OFICINA_DAO) IOficinaDao oficinaDao;
	@Autowired @Qualifier(DaoName.ESTADO_DAO) IEstadoDao estadoDao;
	@Autowired @Qualifier(DaoName.INTERESADO_DAO) IInteresadoDao interesadoDao;
	@Autowired @Qualifier(DaoName.ASIENTO_DAO) IAsientoDao asientoDao;
	@Autowired @Qualifier(DaoName.ESTADO_ASIENTO_DAO) IEstadoAsientoDao estadoAsientoDao;
	@Autowired @Qualifier(DaoName.MENSAJE_CONTROL_DAO) IMensajeControlDao mcDao;
	@Autowired SessionFactory sessionFactory;

	/**
	 * O1 unblocked (0), O2 blocked (1) and O3 with no value; the blocking asserts depend on these
	 * three.
	 */
	@BeforeEach
	void oficinas() {
		oficina("O1", 0);
		oficina("O2", 1);
		oficina("O3", null);
	}

	@Test
	void idaoYBusquedas() {
		Oficina cambio = oficina("O1", null);
		cambio.setDsOficina("Toledo");
		// O1 already exists, so saveOrUpdate updates it and returns 2; once the key becomes O4 the
		// same call inserts and returns 1.
		assertEquals(2, oficinaDao.saveOrUpdate(cambio));
		assertEquals("Toledo", oficinaDao.get("O1").getDsOficina());
		cambio.setCdEnRgProcesa("O4");
		assertEquals(1, oficinaDao.saveOrUpdate(cambio));
		oficinaDao.delete("O4");
		oficinaDao.delete("O9");
		Oficina ejemplo = new Oficina();
		ejemplo.setItBloqueo(1);
		assertEquals("[O2]", ofs(oficinaDao.search(ejemplo)));
		// The count of 3 over an empty example shows that null fields add no condition; O4 is gone
		// by now.
		assertEquals(3L, oficinaDao.countSearch(new Oficina()));
		List<Ordenamiento> desc = singletonList(new Ordenamiento(null, false));
		// A null campo orders by key, here descending: O3, O2, O1. Start 1 with max 1 skips O3 and
		// takes O2.
		assertEquals("[O2]", ofs(oficinaDao.searchPaginator(new Oficina(), desc, 1, 1)));
		// With max -1 all three rows come back, O3 included, so the start of 1 is not applied when
		// there is no limit.
		assertEquals("[O3, O2, O1]", ofs(oficinaDao.searchPaginator(new Oficina(), desc, 1, -1)));
	}

	@Test
	void searchParamsConCadaCriterio() {
		asientos();
		// The arrays are indexed by TipoCriterioBusqueda ordinal, one entry per constant in order.
		// Worked case: the fixture's itEnvio is 0 for A's two states and C's PE, 1 for RC and 2
		// for RE. Position 4 with 0 yields RC and RE, and position 5 with 1 yields the three
		// zeros.
		String[] campos = { "itEnvio", "itEnvio", "cdEstado", "cdEstado", "itEnvio", "itEnvio", "asiento.cdIntercambio" };
		Object[] valores = { 1, asList(1, 2), "R", "C", 0, 1, asList("B", "C") };
		String[] esperados = { "[RC]", "[RC, RE]", "[RCH, RC, RE]", "[RCH, RC]", "[RC, RE]", "[PE, RCH, PE]", "[RC, RE, PE]" };
		List<Ordenamiento> porClave = singletonList(new Ordenamiento(null, true));
		for (TipoCriterioBusqueda tipo : TipoCriterioBusqueda.values()) {
			int i = tipo.ordinal();
			FilterPorCampo filtro = new FilterPorCampo() {
				public String getNombreCampo() {
					return campos[i];
				}

				public TipoCriterioBusqueda getTipoFiltro() {
					return tipo;
				}
			};
			Map<FilterPorCampo, Object> mapa = Collections.singletonMap(filtro, valores[i]);
			assertEquals(esperados[i], cds(estadoAsientoDao.searchParams(mapa, porClave, -1, -1)));
			// Counts commas plus one, which holds only because no expected list here is empty.
			assertEquals(esperados[i].split(",").length, estadoAsientoDao.countSearchParams(mapa));
		}
	}

	@Test
	void oficinasYBloqueo() {
		assertTrue(oficinaDao.isOficina("O2"));
		// O2 has itBloqueo 1: it exists, but the true flag leaves it out.
		assertFalse(oficinaDao.isOficina("O2", true));
		assertNotNull(oficinaDao.getOficina("O3", true));
		assertNull(oficinaDao.getOficina("O9"));
		List<CampoYOrdenamientoInterModelApi> desc = singletonList(
				new CampoYOrdenamientoInterModelApi(OrdenPorCampoOficina.OFICINA, false));
		assertEquals("[O1]", ofs(oficinaDao.getOficinasByFiltro(asList("O1", "O2"), true, 1, -1, desc)));
		assertEquals("[O2]", ofs(oficinaDao.getOficinasByFiltro(asList(), false, 2, 1, desc)));
		assertEquals("[O1, O2, O3]", ofs(oficinaDao.getOficinas()));
	}

	@Test
	void estadosInteresadosYTipoPersona() {
		for (String cd : new String[] { "RC", "PE" }) {
			Estado estado = new Estado();
			estado.setCdEstado(cd);
			estadoDao.insert(estado);
		}
		assertEquals("[PE, RC]", str(estadoDao.getEstados(), Estado::getCdEstado));
		Asiento asiento = asientos()[0];
		for (String nombre : new String[] { "Ana", "Luis" }) {
			Interesado interesado = new Interesado();
			interesado.setAsiento(asiento);
			interesado.setDsNombre(nombre);
			interesadoDao.insert(interesado);
		}
		// Interesados are found through their asiento's cdIntercambio, not through the asiento
		// key.
		assertEquals("[Ana, Luis]", str(interesadoDao.getInteresadosByCdIntercambio("A"), Interesado::getDsNombre));
		assertEquals(TipoPersonaEnum.PERSONA_JURIDICA, TipoPersonaEnum.getEnumById('2'));
		assertEquals(TipoPersonaEnum.PERSONA_FISICA, TipoPersonaEnum.getEnumById("1"));
	}

	/** A y B del día 10, C de 2025; A: PE y RCH por enviar; B: RC con ACK pendiente y en error, RE OK. */
	private Asiento[] asientos() {
		// A and B share a day and C is older, so day-bounded queries can leave C out.
		Asiento a = asiento("A", 20260110), b = asiento("B", 20260110), c = asiento("C", 20251201);
		estado(a, "O1", "PE", 20260110);
		estado(a, "O2", "RCH", 20260110).setNuIntentos(2);
		EstadoAsiento rc = estado(b, "O1", "RC", 20260103);
		// These setters run after estado has inserted the row; the expectations depend on the
		// attached entity being flushed with these values before the later queries.
		rc.setItEnvio(1);
		rc.setErrorTecnico(1);
		EstadoAsiento re = estado(b, "O2", "RE", 20260103);
		re.setItEnvio(2);
		re.setItProcesado(1);
		estado(c, "O1", "PE", 20251201);
		return new Asiento[] { a, b, c };
	}

	@Test
	void asientosPorCodigoEnvioYProceso() {
		Asiento[] asientos = asientos();
		// A second asiento coded B: lookup by code still returns the first, as the same session
		// instance, while the count sees both.
		asiento("B", 20260111);
		assertSame(asientos[1], asientoDao.getAsientoPorCdIntercambio("B"));
		assertEquals(2, asientoDao.countCodigoIntercambio("B"));
		assertSame(asientos[1], asientoDao.getAsientoRecibido("B", "O1"));
		assertNull(asientoDao.getAsientoRecibido("B", "O2"));
		int d = 20260101;
		// C also has a PE state with itEnvio 0, but its dates fall before d, so d acts here as a
		// lower bound.
		assertEquals("[A]", codigos(asientoDao.getAsientosPEeItEnvioPE(d)));
		assertEquals("[A]", codigos(asientoDao.getAsientosPERCHeItEnvioPE(d)));
		assertEquals("[B]", codigos(asientoDao.getAsientosPendientesAck(d)));
		assertEquals("[B]", codigos(asientoDao.getAsientosReenviados(d)));
		assertEquals("[A]", codigos(asientoDao.getAsientosRechazados(d)));
		assertEquals("[B]", codigos(asientoDao.getAsientosRecibidos(d)));
		assertEquals("[B]", codigos(asientoDao.getAsientosPendientesEnvio(2, d)));
		assertEquals(asList(asientos[0].getCdAsiento()), asientoDao.getCdAsientoPendientesEnvio(d, 1));
		assertEquals("[A, C]", codigos(asientoDao.getAsientosPendientesEnvioPorEstado(1)));
		assertEquals("[A]", codigos(asientoDao.getAsientosEnProcesoDeEnvio(d, 3)));
		// A's RCH state has nuIntentos 2; a limit of 3 returns A and a limit of 2 returns nothing.
		assertEquals("[]", codigos(asientoDao.getAsientosEnProcesoDeEnvio(d, 2)));
		assertEquals("[A, B]", codigos(asientoDao.getAsientosPendientesProcesar(d)));
		assertEquals("[A]", codigos(asientoDao.getAsientosPorProcesar(d)));
		assertEquals("[A]", codigos(asientoDao.getAsientosPendientesProcesarPorOficina("O2", d)));
		assertEquals("[B]", codigos(asientoDao.getAsientosPorProcesarPorEstado(1, asList("O2"))));
	}

	@Test
	void encolar() {
		asientoDao.encolarAsientos("O1", asList("A"));
		asientoDao.encolarAsientos("u", asList("C"), "O3");
		asientoDao.encolarAsientos("v", asList("D"), "O2", 5);
		// The last expected row shows where the arguments land: 3 as tipoProceso, 1 as
		// ibIntermediacion, w as user, O1 as origin office, O2 as office.
		mcDao.encolarMCPendientes(3, 1, "w", "O1", "O2", asList("9"));
		List<Cola> cola = sessionFactory.getCurrentSession().createQuery("from Cola order by cdCola", Cola.class).list();
		assertEquals("[A O1 null null 0 null, C null u O3 0 null, D null v O2 5 null, 9 O2 w O1 3 1]", str(cola,
				c -> c.getCdElemento() + " " + c.getCdOficina() + " " + c.getCdUsuario() + " " + c.getCdOficinaOrigen()
						+ " " + c.getTipoProceso() + " " + c.getIbIntermediacion()));
	}

	@Test
	void asientosPorFiltroYPaginacion() {
		asientos();
		// Only A and C have a state with itEnvio 0; both fit the page, and the total is 2.
		assertEquals("[A, C]2", filtrar(0, 2, ESTADO_ASIENTOS_IT_ENVIO, 0));
		assertEquals("[]0", filtrar(-1, -1, CD_OFICINA_DESTINO, "O1", ESTADO_ASIENTOS_IT_PROCESADO, 1));
		assertEquals("[B]1", filtrar(-1, -1, CD_INTERCAMBIO_LISTA, asList("B", "C"), FE_ENTRADA_START, dia(20260101),
				FE_ENTRADA_END, dia(20260110)));
		assertEquals("[B]1", filtrar(-1, -1, FE_ENVIO_START, dia(20260102), FE_ENVIO_END, dia(20260104)));
	}

	/** La página de asientos del filtro (claves y valores alternos) por la clave, y el total. */
	private String filtrar(int inicio, int maxResult, Object... claves) {
		Map<AsientoCampoBusquedaEnum, Object> filtro = new EnumMap<>(AsientoCampoBusquedaEnum.class);
		for (int i = 0; i < claves.length; i += 2) {
			filtro.put((AsientoCampoBusquedaEnum) claves[i], claves[i + 1]);
		}
		List<CampoYOrdenamientoInterModelApi> orden = singletonList(new CampoYOrdenamientoInterModelApi(null, true));
		return codigos(asientoDao.getAsientoPorFiltroYPaginacion(filtro, inicio, maxResult, orden))
				+ asientoDao.totalAsientoPorFiltroYPaginacion(filtro);
	}

	@Test
	void estadosDeUnAsiento() {
		Asiento x = asiento("X", 20260110);
		String cd = String.valueOf(x.getCdAsiento());
		estado(x, "O1", "PE", 20260110);
		estado(x, "O1", "RE", 20260112);
		estado(x, "O1", "PRAE", 20260111).setItProcesado(1);
		estado(x, "O2", "RC", 20260113);
		// PRAE is processed and drops out of the pending lists below; RC at O2 drops out by
		// office.
		assertEquals("[PE, PRAE, RE]", cds(estadoAsientoDao.getEstadosAsiento(x.getCdAsiento(), "O1")));
		assertEquals("RE", estadoAsientoDao.getEstadoPendienteProcesoPorOficina(cd, "O1").getCdEstado());
		assertEquals("[PE, RE]", cds(estadoAsientoDao.getEstadosPendientesProcesoPorOficina("O1", cd)));
		assertEquals("PRAE", estadoAsientoDao.getEstadoAsientoCdAsientoPEoPRAE(x.getCdAsiento()).getCdEstado());
		assertFalse(estadoAsientoDao.hasEstadoAsientoOficina("O3", "X"));
		assertEquals("RE", estadoAsientoDao.getLastEstadoRecepcionAsiento("O1", "X").getCdEstado());
	}

	@Test
	void pendientesDeProcesar() {
		asientos();
		List<String> ninguna = asList();
		int d = 20260101;
		// With d after C's day, O1 counts 1 and O2 counts 1. Naming O1 in the first list drops O1,
		// naming O2 in the second drops O2, and the older day lets C's PE raise O1 to 2.
		assertEquals("[O1 1, O2 1]", pendientes(ninguna, ninguna, d));
		assertEquals("[O1 1]", pendientes(ninguna, asList("O2"), d));
		assertEquals("[O2 1]", pendientes(asList("O1"), ninguna, d));
		assertEquals("[O1 2, O2 1]", pendientes(ninguna, ninguna, 20251201));
	}

	private String pendientes(List<String> errorTecnico, List<String> noProcesar, int diaActual) {
		return str(estadoAsientoDao.getPendientesProcesar(errorTecnico, noProcesar, diaActual),
				p -> p.getCdEnRgDestino() + " " + p.getNuPendientes());
	}

	@Test
	void mensajesDeControl() {
		MensajeControl noOk = mensaje("X", 1, 20260109), ok = mensaje("X", 2, 20260110), viejo = mensaje("Y", 1, 20251201);
		assertEquals(asList(noOk, ok, viejo), mcDao.findAllMensajesControl());
		// Only noOk has itEnvio 1 after d. Passing a day equal to viejo's own includes viejo, so
		// that bound is inclusive.
		assertEquals(asList(noOk), mcDao.findMensajesControlPendientes(1, 20260101));
		assertEquals(asList(noOk.getCdMc(), viejo.getCdMc()), mcDao.getCdMcPendientesEnvio(1, 20251201));
		// This later X message is moved to O2, so the O1 lookup still returns ok.
		mensaje("X", 2, 20260111).setCdOficina("O2");
		assertSame(ok, mcDao.getMensajeControl("X", "O1"));
		assertSame(noOk, mcDao.getMensajeControlNoOK("X", "O1"));
	}

	private Oficina oficina(String cd, Integer itBloqueo) {
		Oficina oficina = new Oficina();
		oficina.setCdEnRgProcesa(cd);
		oficina.setItBloqueo(itBloqueo);
		oficinaDao.saveOrUpdate(oficina);
		return oficina;
	}

	private Asiento asiento(String cdIntercambio, int feEntrada) {
		Asiento asiento = new Asiento();
		asiento.setCdIntercambio(cdIntercambio);
		asiento.setFeEntrada(dia(feEntrada));
		asientoDao.insert(asiento);
		return asiento;
	}

	/** Estado con itEnvio, itProcesado y nuIntentos a 0. */
	private EstadoAsiento estado(Asiento asiento, String destino, String cdEstado, int feEnvio) {
		EstadoAsiento estado = new EstadoAsiento();
		estado.setCdAsiento(asiento.getCdAsiento());
		estado.setCdEnRgDestino(destino);
		estado.setCdEstado(cdEstado);
		estado.setFeEnvio(dia(feEnvio));
		estado.setItEnvio(0);
		estado.setItProcesado(0);
		estado.setNuIntentos(0);
		// insert returns the composite key of asiento key, destination and state code.
		assertEquals(new EstadoAsientoId(asiento.getCdAsiento(), destino, cdEstado), estadoAsientoDao.insert(estado));
		return estado;
	}

	private MensajeControl mensaje(String cdIntercambio, int itEnvio, int feEnvio) {
		MensajeControl mensaje = new MensajeControl();
		mensaje.setCdIntercambio(cdIntercambio);
		mensaje.setCdOficina("O1");
		mensaje.setItEnvio(itEnvio);
		mensaje.setFeEnvio(dia(feEnvio));
		mcDao.insert(mensaje);
		return mensaje;
	}

	private static Date dia(int dia) {
		// dia / 10000 is the year, dia / 100 % 100 - 1 the month lowered by one because Calendar
		// months start at 0, and dia % 100 the day, at midnight local time.
		return new GregorianCalendar(dia / 10000, dia / 100 % 100 - 1, dia % 100).getTime();
	}

	private static <E> String str(List<E> lista, Function<E, Object> campo) {
		// List.toString gives "[a, b]", and a null value shows as null, as in encolar.
		return lista.stream().map(campo).collect(Collectors.toList()).toString();
	}

	private static String ofs(List<Oficina> oficinas) {
		return str(oficinas, Oficina::getCdEnRgProcesa);
	}

	private static String cds(List<EstadoAsiento> estados) {
		return str(estados, EstadoAsiento::getCdEstado);
	}

	private static String codigos(List<Asiento> asientos) {
		return str(asientos, Asiento::getCdIntercambio);
	}
}
