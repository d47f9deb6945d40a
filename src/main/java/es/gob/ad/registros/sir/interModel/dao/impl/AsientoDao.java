/*
 * Asiento queries for the exchange process. Most select the asientos that have at least one
 * EstadoAsiento row meeting a condition on state code, itEnvio, itProcesado, nuIntentos or
 * destination office, often only from a day given as yyyyMMdd, ordered by cdAsiento. Queueing
 * methods turn codes into Cola rows, and the paged search turns AsientoCampoBusquedaEnum keys with
 * a suffix into Criteria restrictions run by the base listar and contar.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IAsientoDao;
import es.gob.ad.registros.sir.interModel.dao.base.Dao;
import es.gob.ad.registros.sir.interModel.dao.enums.AsientoCampoBusquedaEnum;
import es.gob.ad.registros.sir.interModel.dao.metadata.DaoName;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

import java.util.*;

/**
 * The Class AsientoDao.
 */
@Repository(DaoName.ASIENTO_DAO)
public class AsientoDao extends Dao<Asiento, Long> implements IAsientoDao {

	/** Estado reenviado. */
	private static final String RE = "RE";

	/** Estado rechazado. */
	private static final String RCH = "RCH";

	/** Estado recibido. */
	private static final String RC = "RC";

	/** itEnvio pendiente de envío. */
	private static final Integer ENVIO_PENDIENTE = 0;

	/** itEnvio enviado y pendiente de ACK. */
	private static final Integer ENVIO_PENDIENTE_ACK = 1;

	/** tipoProceso por defecto de la cola de asientos. */
	private static final int TIPO_PROCESO_DEFECTO = 0;

	/** Desde el día ?1. */
	private static final String DESDE_DIA = "a.feEntrada >= ?1 and ";

	public AsientoDao() {
		super(Asiento.class);
	}

	/**
	 * seleccion is the select part ("a" or "a.cdAsiento"), and condicion may use both a and e.
	 * EXISTS returns each asiento once even when several of its states match. Parameters bind in
	 * order, so when DESDE_DIA is used its date must come first as ?1.
	 */
	private <R> List<R> conEstado(String seleccion, String condicion, Object... parametros) {
		return consulta("select " + seleccion + " from Asiento a where exists (select e from EstadoAsiento e"
				+ " where e.cdAsiento = a.cdAsiento and " + condicion + ") order by a.cdAsiento", TODOS, parametros);
	}

	private List<Asiento> enEstado(int ultimoDiaProcesado, String cdEstado) {
		// The day and the state both apply; the state must match on a single EstadoAsiento row.
		return conEstado("a", DESDE_DIA + "e.cdEstado = ?2", desde(ultimoDiaProcesado), cdEstado);
	}

	@Override
	public Asiento getAsientoPorCdIntercambio(String cdIntercambio) {
		// Among asientos sharing a cdIntercambio, returns the lowest cdAsiento, or null if none.
		return primero("from Asiento a where a.cdIntercambio = ?1 order by a.cdAsiento", cdIntercambio);
	}

	@Override
	public int countCodigoIntercambio(String cdIntercambio) {
		// A count query always yields one row, so primero never returns null here.
		return this.<Long> primero("select count(a) from Asiento a where a.cdIntercambio = ?1", cdIntercambio).intValue();
	}

	@Override
	public List<Asiento> getAsientosPEeItEnvioPE(int ultimoDiaProcesado) {
		// PE and pending sending must hold on the same EstadoAsiento row, not on two different
		// ones.
		return conEstado("a", DESDE_DIA + "e.cdEstado = ?2 and e.itEnvio = ?3", desde(ultimoDiaProcesado), PE,
				ENVIO_PENDIENTE);
	}

	@Override
	public List<Asiento> getAsientosPendientesAck(int ultimoDiaProcesado) {
		// Reuses the itEnvio query with value 1 and applies no state code.
		return getAsientosPendientesEnvio(ENVIO_PENDIENTE_ACK, ultimoDiaProcesado);
	}

	@Override
	public List<Asiento> getAsientosReenviados(int ultimoDiaProcesado) {
		return enEstado(ultimoDiaProcesado, RE);
	}

	@Override
	public List<Asiento> getAsientosRechazados(int ultimoDiaProcesado) {
		return enEstado(ultimoDiaProcesado, RCH);
	}

	@Override
	public List<Asiento> getAsientosRecibidos(int ultimoDiaProcesado) {
		return enEstado(ultimoDiaProcesado, RC);
	}

	@Override
	public List<Asiento> getAsientosPERCHeItEnvioPE(int ultimoDiaProcesado) {
		return conEstado("a", DESDE_DIA + "e.cdEstado in (?2, ?3) and e.itEnvio = ?4", desde(ultimoDiaProcesado), PE,
				RCH, ENVIO_PENDIENTE);
	}

	@Override
	public Asiento getAsientoRecibido(String cdIntercambio, String oficinaDestino) {
		// No day limit here; if several asientos match, the lowest cdAsiento is returned.
		List<Asiento> asientos = conEstado("a", "a.cdIntercambio = ?1 and e.cdEstado = ?2 and e.cdEnRgDestino = ?3",
				cdIntercambio, RC, oficinaDestino);
		return asientos.isEmpty() ? null : asientos.get(0);
	}

	@Override
	public List<Long> getCdAsientoPendientesEnvio(int ultimoDiaProcesado, int maxIntentos) {
		// Returns only ids; maxIntentos 3 accepts nuIntentos 0, 1 and 2.
		return conEstado("a.cdAsiento", DESDE_DIA + "e.itEnvio = ?2 and e.nuIntentos < ?3", desde(ultimoDiaProcesado),
				ENVIO_PENDIENTE, maxIntentos);
	}

	@Override
	public List<Asiento> getAsientosPendientesEnvio(int itEnvio, int ultimoDiaProcesado) {
		return conEstado("a", DESDE_DIA + "e.itEnvio = ?2", desde(ultimoDiaProcesado), itEnvio);
	}

	@Override
	public List<Asiento> getAsientosPendientesEnvioPorEstado(int maxIntentos) {
		// Like getCdAsientoPendientesEnvio, but with whole asientos and no day limit.
		return conEstado("a", "e.itEnvio = ?1 and e.nuIntentos < ?2", ENVIO_PENDIENTE, maxIntentos);
	}

	@Override
	public List<Asiento> getAsientosPendientesProcesarPorOficina(String idOf, int ultimoDiaProcesado) {
		return conEstado("a", DESDE_DIA + "e.itProcesado = ?2 and e.cdEnRgDestino = ?3", desde(ultimoDiaProcesado),
				PROCESO_PENDIENTE, idOf);
	}

	@Override
	public List<Asiento> getAsientosPendientesProcesar(int ultimoDiaProcesado) {
		return conEstado("a", DESDE_DIA + "e.itProcesado = ?2", desde(ultimoDiaProcesado), PROCESO_PENDIENTE);
	}

	@Override
	public List<Asiento> getAsientosEnProcesoDeEnvio(int ultimoDiaProcesado, int maxIntentos) {
		// nuIntentos > 0 leaves out rows never tried, so maxIntentos 3 keeps only 1 and 2; a null
		// nuIntentos fails both comparisons.
		return conEstado("a", DESDE_DIA + "e.itEnvio = ?2 and e.nuIntentos > 0 and e.nuIntentos < ?3",
				desde(ultimoDiaProcesado), ENVIO_PENDIENTE, maxIntentos);
	}

	@Override
	public void encolarAsientos(String oficina, List<String> asientos) {
		// The office goes to cdOficina; the user and the origin office stay null.
		encolar(TIPO_PROCESO_DEFECTO, null, null, null, oficina, asientos);
	}

	@Override
	public void encolarAsientos(String usuario, List<String> asientos, String idOficinaOrigen) {
		encolarAsientos(usuario, asientos, idOficinaOrigen, TIPO_PROCESO_DEFECTO);
	}

	@Override
	public void encolarAsientos(String usuario, List<String> asientos, String idOficinaOrigen,
			int tipoProcesamiento) {
		// Here cdOficina stays null and the origin office is filled instead.
		encolar(tipoProcesamiento, null, usuario, idOficinaOrigen, null, asientos);
	}

	@Override
	public List<Asiento> getAsientosPorProcesar(int ultimoDiaProcesado) {
		// A null errorTecnico counts as no error; it is tested apart because <> on null is never
		// true in SQL.
		return conEstado("a", DESDE_DIA + "e.itProcesado = ?2 and (e.errorTecnico is null or e.errorTecnico <> ?3)",
				desde(ultimoDiaProcesado), PROCESO_PENDIENTE, ERROR_TECNICO);
	}

	@Override
	public List<Asiento> getAsientosPorProcesarPorEstado(int seleccion, List<String> listOficinas) {
		// seleccion is compared with itProcesado, and the office list is bound as the in
		// collection; no day limit.
		return conEstado("a", "e.itProcesado = ?1 and e.cdEnRgDestino in (?2)", seleccion, listOficinas);
	}

	@Override
	public List<Asiento> getAsientoPorFiltroYPaginacion(Map<AsientoCampoBusquedaEnum, Object> parametros, int inicio,
			int maxResult, List<CampoYOrdenamientoInterModelApi> criteriosDeOrden) {
		// The map type selects the private filtro below, not the base one.
		return listar(criteria(filtro(parametros)), criteriosDeOrden, inicio, maxResult);
	}

	@Override
	public Long totalAsientoPorFiltroYPaginacion(Map<AsientoCampoBusquedaEnum, Object> parametros) {
		return contar(criteria(filtro(parametros)));
	}

	private DetachedCriteria filtro(Map<AsientoCampoBusquedaEnum, Object> parametros) {
		DetachedCriteria filtro = filtro();
		Set<String> alias = new HashSet<>();
		for (Map.Entry<AsientoCampoBusquedaEnum, Object> parametro : parametros.entrySet()) {
			// CD_INTERCAMBIO_LISTA y los extremos _START y _END van sobre el campo de su prefijo.
			String clave = parametro.getKey().name();
			// A key X_LISTA, X_START or X_END is stripped to X, whose field is then used; valueOf
			// throws if the stripped name is not a constant. Only a trailing suffix is removed.
			String ruta = ruta(filtro, alias,
					AsientoCampoBusquedaEnum.valueOf(clave.replaceAll("_(LISTA|START|END)$", "")).getNombreCampo());
			Object valor = parametro.getValue();
			// _LISTA gives in, _START an inclusive lower bound, _END an inclusive upper bound, and
			// any other key equality.
			filtro.add(clave.endsWith("_LISTA") ? Restrictions.in(ruta, (Collection<?>) valor)
					: clave.endsWith("_START") ? Restrictions.ge(ruta, valor)
							: clave.endsWith("_END") ? Restrictions.le(ruta, valor) : Restrictions.eq(ruta, valor));
		}
		return filtro;
	}
}
